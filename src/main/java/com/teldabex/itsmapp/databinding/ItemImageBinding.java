/*
 * Binds the item_image layout, a ConstraintLayout holding a main image, delete and view icons, and
 * a plain View. Both inflate overloads lead to bind. bind resolves the four children in order and
 * either builds the holder or throws an error naming the first id missing. Fields are final and
 * set once through the private constructor.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ItemImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a different root type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivView;

  /**
   * Typed as a plain View, so any widget with this id passes the lookup, and callers get only the
   * View methods.
   */
  @NonNull
  public final View view;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivView,
      @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.ivDelete = ivDelete;
    this.ivView = ivView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but attaches separately, so the returned root is the item rather
    // than the container.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Four lookups in field order: image, ivDelete, ivView, view. For example, if ivView is
    // absent, the first two succeed and id holds R.id.ivView at the break.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivView;
      AppCompatImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every child is found. The cast then requires the root to be a
      // ConstraintLayout.
      return new ItemImageBinding((ConstraintLayout) rootView, image, ivDelete, ivView, view);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

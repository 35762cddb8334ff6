/*
 * Inflates or wraps the image_list_item layout and keeps typed references to its description
 * field, preview image and remove button. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. It either builds the holder or throws an error naming the first id
 * it could not find. The holder keeps no other state.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ImageListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText imageDescriptionText;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final ImageButton imageXButton;

  private ImageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText imageDescriptionText, @NonNull AppCompatImageView imagePreview,
      @NonNull ImageButton imageXButton) {
    this.rootView = rootView;
    this.imageDescriptionText = imageDescriptionText;
    this.imagePreview = imagePreview;
    this.imageXButton = imageXButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Attaching by hand keeps
    // root as the item itself rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup. If imagePreview is missing, id still holds
    // R.id.image_preview at the break, so the throw names that view and not the one checked before
    // it.
    missingId: {
      id = R.id.image_description_text;
      EditText imageDescriptionText = rootView.findViewById(id);
      if (imageDescriptionText == null) {
        break missingId;
      }

      id = R.id.image_preview;
      AppCompatImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_x_button;
      ImageButton imageXButton = rootView.findViewById(id);
      if (imageXButton == null) {
        break missingId;
      }

      return new ImageListItemBinding((LinearLayout) rootView, imageDescriptionText, imagePreview,
          imageXButton);
    }
    // getResourceName turns the integer id back into its package-qualified resource name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

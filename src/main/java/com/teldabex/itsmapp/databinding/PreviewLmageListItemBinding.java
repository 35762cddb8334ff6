/*
 * Gives typed access to the two children of the preview_lmage_list_item layout: a delete
 * ImageButton and an ImageView preview under a RelativeLayout root. inflate builds the tree and
 * calls bind. bind looks up both ids, throws if either is missing, and otherwise wraps the root
 * and children in a new instance.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class PreviewLmageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deleteImageButton;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private PreviewLmageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton deleteImageButton, @NonNull ImageView imagePreview) {
    this.rootView = rootView;
    this.deleteImageButton = deleteImageButton;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewLmageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewLmageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here; addView below joins it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.preview_lmage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewLmageListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // The delete button is checked first, so if both views are absent the error names
      // delete_image_button.
      id = R.id.delete_image_button;
      ImageButton deleteImageButton = rootView.findViewById(id);
      if (deleteImageButton == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws ClassCastException.
      return new PreviewLmageListItemBinding((RelativeLayout) rootView, deleteImageButton,
          imagePreview);
    }
    // For example, "com.teldabex.itsmapp:id/image_preview" if only that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

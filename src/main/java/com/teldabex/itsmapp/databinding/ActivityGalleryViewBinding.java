/*
 * Wraps the gallery screen's inflated layout and gives typed references to its five child views
 * plus the ConstraintLayout root. Both inflate methods build the view tree and pass it to bind,
 * which is the only place an instance is constructed; bind can also wrap a tree that was inflated
 * elsewhere. Every reference is resolved once, when the binding is built, so callers read fields
 * instead of repeating findViewById. A layout that lacks any of these IDs fails at construction
 * instead of later.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivityGalleryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatButton materialButton;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatTextView tvNoImage;

  @NonNull
  public final AppCompatTextView tvYourPictures;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private ActivityGalleryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatButton materialButton,
      @NonNull RecyclerView rvImages, @NonNull AppCompatTextView tvNoImage,
      @NonNull AppCompatTextView tvYourPictures) {
    this.rootView = rootView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.materialButton = materialButton;
    this.rvImages = rvImages;
    this.tvNoImage = tvNoImage;
    this.tvYourPictures = tvYourPictures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so the parent still supplies layout
    // params but the inflated root itself is returned; attaching, if asked for, is done by the
    // addView below, which throws when the flag is true and parent is null.
    View root = inflater.inflate(R.layout.activity_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.materialButton;
      AppCompatButton materialButton = rootView.findViewById(id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvNoImage;
      AppCompatTextView tvNoImage = rootView.findViewById(id);
      if (tvNoImage == null) {
        break missingId;
      }

      id = R.id.tvYourPictures;
      AppCompatTextView tvYourPictures = rootView.findViewById(id);
      if (tvYourPictures == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityGalleryViewBinding((ConstraintLayout) rootView, linearLayoutCompat,
          materialButton, rvImages, tvNoImage, tvYourPictures);
    }
    // id still holds the ID whose lookup failed, so getResourceName turns it into a readable name
    // such as com.teldabex.itsmapp:id/rvImages for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

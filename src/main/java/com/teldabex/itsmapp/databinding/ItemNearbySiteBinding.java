package com.teldabex.itsmapp.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

@SuppressLint("NonConstantResourceId")
public final class ItemNearbySiteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvSiteId;

  @NonNull
  public final AppCompatTextView tvSiteIdLabel;

  @NonNull
  public final AppCompatTextView tvSiteName;

  @NonNull
  public final AppCompatTextView tvSiteNameLabel;

  private ItemNearbySiteBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CardView container,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatTextView tvSiteId,
      @NonNull AppCompatTextView tvSiteIdLabel, @NonNull AppCompatTextView tvSiteName,
      @NonNull AppCompatTextView tvSiteNameLabel) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.container = container;
    this.ivStatus = ivStatus;
    this.tvSiteId = tvSiteId;
    this.tvSiteIdLabel = tvSiteIdLabel;
    this.tvSiteName = tvSiteName;
    this.tvSiteNameLabel = tvSiteNameLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbySiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nearby_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbySiteBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the constructor call and jumps to the error path;
    // reaching its end is impossible because the block finishes with a return.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // container is not looked up: it is the root view itself, so container and getRoot() return
      // the same CardView, and the cast throws ClassCastException if the root passed in is some
      // other type.
      CardView container = (CardView) rootView;

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvSiteId;
      AppCompatTextView tvSiteId = rootView.findViewById(id);
      if (tvSiteId == null) {
        break missingId;
      }

      id = R.id.tvSiteIdLabel;
      AppCompatTextView tvSiteIdLabel = rootView.findViewById(id);
      if (tvSiteIdLabel == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      AppCompatTextView tvSiteName = rootView.findViewById(id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvSiteNameLabel;
      AppCompatTextView tvSiteNameLabel = rootView.findViewById(id);
      if (tvSiteNameLabel == null) {
        break missingId;
      }

      return new ItemNearbySiteBinding((CardView) rootView, appCompatImageView, container, ivStatus,
          tvSiteId, tvSiteIdLabel, tvSiteName, tvSiteNameLabel);
    }
    // getResourceName yields the package:type/entry form, so a layout that lacks tvSiteName gives
    // a message ending in ":id/tvSiteName", and the views checked after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

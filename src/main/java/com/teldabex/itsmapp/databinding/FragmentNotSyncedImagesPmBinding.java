/*
 * Binds the fragment_not_synced_images_pm layout: a LinearLayout root with a RecyclerView and a
 * TextView found by id. The inflate overloads build the tree and pass the root to bind, which
 * fills the fields or throws naming the first id it cannot find.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FragmentNotSyncedImagesPmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child, since bind takes it from the root rather
   * than by id.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final RecyclerView notSyncedImagesRecyclerView;

  @NonNull
  public final TextView sectionLabel;

  private FragmentNotSyncedImagesPmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout,
      @NonNull RecyclerView notSyncedImagesRecyclerView, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.notSyncedImagesRecyclerView = notSyncedImagesRecyclerView;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotSyncedImagesPmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotSyncedImagesPmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_synced_images_pm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotSyncedImagesPmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing id could be reported. No null check is needed
      // because rootView is required non-null.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      // Checked before section_label, so if both are absent the message names
      // not_synced_images_recycler_view.
      id = R.id.not_synced_images_recycler_view;
      RecyclerView notSyncedImagesRecyclerView = rootView.findViewById(id);
      if (notSyncedImagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = rootView.findViewById(id);
      if (sectionLabel == null) {
        break missingId;
      }

      return new FragmentNotSyncedImagesPmBinding((LinearLayout) rootView, constraintLayout,
          notSyncedImagesRecyclerView, sectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_price_fishing_item layout to typed references: its RelativeLayout root, a
 * RecyclerView and a nested toolbar binding. Both inflate overloads end in bind. bind looks up the
 * RecyclerView and then the toolbar, and fails with a NullPointerException naming the first id it
 * does not find.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivityPriceFishingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById checks the root itself as well as its descendants, so this view can be found
   * anywhere in the tree.
   */
  @NonNull
  public final RecyclerView priceFishingRecyclerView;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityPriceFishingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView priceFishingRecyclerView, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.priceFishingRecyclerView = priceFishingRecyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceFishingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params, so the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceFishingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_price_fishing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceFishingItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.price_fishing_recycler_view;
      RecyclerView priceFishingRecyclerView = rootView.findViewById(id);
      if (priceFishingRecyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // This runs only when the RecyclerView was already found. The stored field holds this
      // wrapper, not the raw toolbar view.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPriceFishingItemBinding((RelativeLayout) rootView, priceFishingRecyclerView,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

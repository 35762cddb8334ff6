/*
 * Binds the activity_fuel_swap layout, a ConstraintLayout root holding a FrameLayout host and a
 * tool bar, to typed fields. inflate builds the tree and passes its root to bind. bind checks
 * fragmentHost and then tool_bar, in that order, and throws a NullPointerException naming the
 * first id that is absent.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivityFuelSwapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain container; the binding only looks it up and places nothing in it.
   */
  @NonNull
  public final FrameLayout fragmentHost;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityFuelSwapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentHost, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.fragmentHost = fragmentHost;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root; a given parent still shapes its
    // layout params before the manual add.
    View root = inflater.inflate(R.layout.activity_fuel_swap, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelSwapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragmentHost;
      FrameLayout fragmentHost = rootView.findViewById(id);
      if (fragmentHost == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFuelSwapBinding((ConstraintLayout) rootView, fragmentHost, binding_toolBar
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

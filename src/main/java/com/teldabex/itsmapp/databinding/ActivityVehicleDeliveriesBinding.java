/*
 * Binds the activity_vehicle_deliveries layout: a RelativeLayout root with a RecyclerView, a
 * FloatingActionButton and an included toolbar. bind looks up the three ids in that order, throws
 * a NullPointerException naming the first one not found, and wraps the toolbar view in a nested
 * ToolBarBinding stored on the new instance.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVehicleDeliveriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityVehicleDeliveriesRecycleView;

  /**
   * Material Components floating action button, found under sync_item.
   */
  @NonNull
  public final FloatingActionButton syncItem;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityVehicleDeliveriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityVehicleDeliveriesRecycleView,
      @NonNull FloatingActionButton syncItem, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.activityVehicleDeliveriesRecycleView = activityVehicleDeliveriesRecycleView;
    this.syncItem = syncItem;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; addView on parent follows only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_vehicle_deliveries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleDeliveriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it on the first id whose view is absent.
    missingId: {
      id = R.id.activity_vehicle_deliveries_recycleView;
      RecyclerView activityVehicleDeliveriesRecycleView = rootView.findViewById(id);
      if (activityVehicleDeliveriesRecycleView == null) {
        break missingId;
      }

      id = R.id.sync_item;
      FloatingActionButton syncItem = rootView.findViewById(id);
      if (syncItem == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after tool_bar was found; the resulting binding is what the toolBar field
      // exposes.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityVehicleDeliveriesBinding((RelativeLayout) rootView,
          activityVehicleDeliveriesRecycleView, syncItem, binding_toolBar);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

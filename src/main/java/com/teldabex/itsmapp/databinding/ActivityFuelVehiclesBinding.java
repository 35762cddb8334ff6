/*
 * Binds the activity_fuel_vehicles layout to typed fields: a CardView, a RecyclerView, an
 * EditText, a label and the nested tool bar binding. Both inflate overloads end in bind. bind
 * looks the ids up in a fixed order and throws a NullPointerException naming the first one that is
 * absent, so only a full set reaches the private constructor.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivityFuelVehiclesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView activityFuelVehicleCardview;

  /**
   * Returned as found; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView activityFuelVehicleRecycleView;

  @NonNull
  public final EditText activityFuelVehicleSearchView;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so an instance exists only once bind has checked every field for null.
   */
  private ActivityFuelVehiclesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView activityFuelVehicleCardview,
      @NonNull RecyclerView activityFuelVehicleRecycleView,
      @NonNull EditText activityFuelVehicleSearchView, @NonNull ToolBarBinding toolBar,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.activityFuelVehicleCardview = activityFuelVehicleCardview;
    this.activityFuelVehicleRecycleView = activityFuelVehicleRecycleView;
    this.activityFuelVehicleSearchView = activityFuelVehicleSearchView;
    this.toolBar = toolBar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the layout root rather than the parent, and a non-null
    // parent still supplies layout params before the manual add below.
    View root = inflater.inflate(R.layout.activity_fuel_vehicles, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelVehiclesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check leaves id naming the failed lookup. For example, if the card and the
    // RecyclerView resolve but activity_fuel_vehicle_searchView does not, id holds that entry, and
    // the message reports it.
    missingId: {
      id = R.id.activity_fuel_vehicle_cardview;
      CardView activityFuelVehicleCardview = rootView.findViewById(id);
      if (activityFuelVehicleCardview == null) {
        break missingId;
      }

      id = R.id.activity_fuel_vehicle_recycleView;
      RecyclerView activityFuelVehicleRecycleView = rootView.findViewById(id);
      if (activityFuelVehicleRecycleView == null) {
        break missingId;
      }

      id = R.id.activity_fuel_vehicle_searchView;
      EditText activityFuelVehicleSearchView = rootView.findViewById(id);
      if (activityFuelVehicleSearchView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only for a non-null view; the binding it returns, not the view, becomes the toolBar
      // field.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after all five lookups have passed.
      return new ActivityFuelVehiclesBinding((RelativeLayout) rootView, activityFuelVehicleCardview,
          activityFuelVehicleRecycleView, activityFuelVehicleSearchView, binding_toolBar, tvLabel);
    }
    // Reached only through a break; getResourceName gives the id's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_add_site_fuel_delivery layout: a RelativeLayout root holding a FrameLayout
 * and an included toolbar. The inflate overloads funnel into bind, which finds each required view
 * in a fixed order, wraps the toolbar's view in its own ToolBarBinding, and returns an object
 * whose final fields hold the results. The first view not found ends the search with a
 * NullPointerException naming it.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivityAddSiteFuelDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityAddSiteFuelDeliveryFrame;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityAddSiteFuelDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityAddSiteFuelDeliveryFrame, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.activityAddSiteFuelDeliveryFrame = activityAddSiteFuelDeliveryFrame;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSiteFuelDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSiteFuelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; adding the root
    // afterwards keeps attaching optional, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_site_fuel_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSiteFuelDeliveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.activity_add_site_fuel_delivery_frame;
      FrameLayout activityAddSiteFuelDeliveryFrame = rootView.findViewById(id);
      if (activityAddSiteFuelDeliveryFrame == null) {
        break missingId;
      }

      // Checked after the frame, so if both are missing the error names
      // activity_add_site_fuel_delivery_frame, not tool_bar.
      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to ToolBarBinding.bind, which builds the
      // nested binding stored in the toolBar field.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityAddSiteFuelDeliveryBinding((RelativeLayout) rootView,
          activityAddSiteFuelDeliveryFrame, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_add_site_fuel_po layout, a RelativeLayout root with a FrameLayout and an
 * included toolbar under tool_bar_po. Each inflate path ends in bind, which checks the frame first
 * and the toolbar second, nests the toolbar in a ToolBarBinding, and builds the binding only when
 * both exist; otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityAddSiteFuelPoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityAddSiteFuelPoFrame;

  @NonNull
  public final ToolBarBinding toolBarPo;

  private ActivityAddSiteFuelPoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityAddSiteFuelPoFrame, @NonNull ToolBarBinding toolBarPo) {
    this.rootView = rootView;
    this.activityAddSiteFuelPoFrame = activityAddSiteFuelPoFrame;
    this.toolBarPo = toolBarPo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSiteFuelPoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSiteFuelPoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView runs only for
    // attachToParent true, which therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_site_fuel_po, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSiteFuelPoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.activity_add_site_fuel_po_frame;
      FrameLayout activityAddSiteFuelPoFrame = rootView.findViewById(id);
      if (activityAddSiteFuelPoFrame == null) {
        break missingId;
      }

      // This id differs from the tool_bar used by the delivery layout; a missing frame is reported
      // before this lookup ever runs.
      id = R.id.tool_bar_po;
      View toolBarPo = rootView.findViewById(id);
      if (toolBarPo == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding rather than stored as a View, so its child
      // views are reached through toolBarPo.
      ToolBarBinding binding_toolBarPo = ToolBarBinding.bind(toolBarPo);

      // The cast to RelativeLayout comes after both lookups, so a root of another type fails here
      // only once both views were found.
      return new ActivityAddSiteFuelPoBinding((RelativeLayout) rootView,
          activityAddSiteFuelPoFrame, binding_toolBarPo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

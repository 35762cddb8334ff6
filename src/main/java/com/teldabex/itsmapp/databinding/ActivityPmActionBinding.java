/*
 * Binds the activity_pm_action layout and exposes its RelativeLayout root, a FrameLayout found by
 * id and a nested toolbar binding. Either inflate overload inflates without attaching, adds the
 * root to parent only on request, and then calls bind. bind checks the frame first and the toolbar
 * second before building the object. An absent id ends in a NullPointerException that names it.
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

public final class ActivityPmActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityPmActionFrame;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityPmActionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityPmActionFrame, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.activityPmActionFrame = activityPmActionFrame;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPmActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPmActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout params here. A
    // true flag with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_pm_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPmActionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.activity_pm_action_frame;
      FrameLayout activityPmActionFrame = rootView.findViewById(id);
      if (activityPmActionFrame == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Both ids were found by this point. The cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      return new ActivityPmActionBinding((RelativeLayout) rootView, activityPmActionFrame,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

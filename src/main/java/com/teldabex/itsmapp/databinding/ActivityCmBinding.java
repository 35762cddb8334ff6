/*
 * Holds the RelativeLayout root of R.layout.activity_cm together with its activity_cm_frame
 * FrameLayout and a nested ToolBarBinding for the tool_bar view. Inflation and binding follow one
 * path. inflate builds the tree, optionally adds it to a parent, and passes the layout's root to
 * bind, which checks the frame and then the tool bar and throws on the first one absent.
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

public final class ActivityCmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityCmFrame;

  /**
   * Stores the nested binding, not the tool bar view, so callers go through that object to reach
   * the tool bar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityCmBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityCmFrame, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.activityCmFrame = activityCmFrame;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_cm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_cm_frame;
      FrameLayout activityCmFrame = rootView.findViewById(id);
      if (activityCmFrame == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the tool bar view was found non-null, so ToolBarBinding.bind never gets
      // null from here; any exception it throws passes through unchanged.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityCmBinding((RelativeLayout) rootView, activityCmFrame, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps R.layout.activity_before_image, a RelativeLayout root holding a FrameLayout and a tool
 * bar, in a binding whose two public fields are filled by bind. Both inflate overloads inflate the
 * layout and hand its root to bind. bind checks the frame first and then the tool bar, and turns
 * the tool bar view into a ToolBarBinding before building the instance.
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

public final class ActivityBeforeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityBeforeImageFrame;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityBeforeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityBeforeImageFrame, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.activityBeforeImageFrame = activityBeforeImageFrame;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind gets the layout's own root; with attachToParent true the
    // root is added to parent afterwards, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_before_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Check order decides which id is reported: with both views missing, the message names
    // activity_before_image_frame and the tool bar is never looked up.
    missingId: {
      id = R.id.activity_before_image_frame;
      FrameLayout activityBeforeImageFrame = rootView.findViewById(id);
      if (activityBeforeImageFrame == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityBeforeImageBinding((RelativeLayout) rootView, activityBeforeImageFrame,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

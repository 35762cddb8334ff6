/*
 * Binds the activity_pm_list layout and exposes two TextViews, a RecyclerView and a nested toolbar
 * binding under a RelativeLayout root. The inflate overloads inflate without attaching, optionally
 * add the root to parent, and pass it to bind. bind resolves each id in turn and stops at the
 * first missing one with a NullPointerException that names it. All references are final and fixed
 * at bind time.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivityPmListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPmListCompletionRateVal;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvCompletedLabel;

  @NonNull
  public final RecyclerView visitRecyclerView;

  private ActivityPmListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPmListCompletionRateVal, @NonNull ToolBarBinding toolBar,
      @NonNull TextView tvCompletedLabel, @NonNull RecyclerView visitRecyclerView) {
    this.rootView = rootView;
    this.activityPmListCompletionRateVal = activityPmListCompletionRateVal;
    this.toolBar = toolBar;
    this.tvCompletedLabel = tvCompletedLabel;
    this.visitRecyclerView = visitRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives the layout root rather than
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPmListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.activity_pm_list_completion_rate_val;
      TextView activityPmListCompletionRateVal = rootView.findViewById(id);
      if (activityPmListCompletionRateVal == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is bound before tvCompletedLabel and visitRecyclerView are checked. So
      // ToolBarBinding.bind runs even when one of those later ids turns out to be missing, and the
      // method then throws anyway.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.tvCompletedLabel;
      TextView tvCompletedLabel = rootView.findViewById(id);
      if (tvCompletedLabel == null) {
        break missingId;
      }

      id = R.id.visit_recycler_view;
      RecyclerView visitRecyclerView = rootView.findViewById(id);
      if (visitRecyclerView == null) {
        break missingId;
      }

      return new ActivityPmListBinding((RelativeLayout) rootView, activityPmListCompletionRateVal,
          binding_toolBar, tvCompletedLabel, visitRecyclerView);
    }
    // For example, a layout without visit_recycler_view passes the first three checks, arrives
    // here with that id, and throws a message ending in ":id/visit_recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

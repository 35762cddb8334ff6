/*
 * Binds the activity_scheduling layout and exposes, under a LinearLayout root, a DrawerLayout, a
 * CardView, three TextViews, a search EditText, a RecyclerView and a nested toolbar binding.
 * Callers reach it through inflate, which inflates without attaching, optionally adds the root to
 * parent, and delegates to bind. bind resolves eight ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The stored references are final, so if
 * a view is later replaced in the tree, the binding still points at the old one.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivitySchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A DrawerLayout is not a LinearLayout, so this view can never be the root itself. getRoot and
   * drawerLayout therefore always return different views.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView pmRefreshBtn;

  @NonNull
  public final TextView schedulingCompletion;

  @NonNull
  public final CardView schedulingCompletionGroup;

  @NonNull
  public final TextView schedulingCompletionVal;

  @NonNull
  public final RecyclerView schedulingRecyclerView;

  /**
   * findViewById is generic, so the cast happens at the assignment in bind. A different widget
   * class under scheduling_searchView makes that assignment throw ClassCastException instead of
   * breaking to the missing-id error.
   */
  @NonNull
  public final EditText schedulingSearchView;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivitySchedulingBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView pmRefreshBtn,
      @NonNull TextView schedulingCompletion, @NonNull CardView schedulingCompletionGroup,
      @NonNull TextView schedulingCompletionVal, @NonNull RecyclerView schedulingRecyclerView,
      @NonNull EditText schedulingSearchView, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.pmRefreshBtn = pmRefreshBtn;
    this.schedulingCompletion = schedulingCompletion;
    this.schedulingCompletionGroup = schedulingCompletionGroup;
    this.schedulingCompletionVal = schedulingCompletionVal;
    this.schedulingRecyclerView = schedulingRecyclerView;
    this.schedulingSearchView = schedulingSearchView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching here would return
    // parent, and bind would then cast the wrong view to LinearLayout.
    View root = inflater.inflate(R.layout.activity_scheduling, parent, false);
    if (attachToParent) {
      // parent is used unchecked, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.pm_refresh_btn;
      TextView pmRefreshBtn = rootView.findViewById(id);
      if (pmRefreshBtn == null) {
        break missingId;
      }

      id = R.id.scheduling_completion;
      TextView schedulingCompletion = rootView.findViewById(id);
      if (schedulingCompletion == null) {
        break missingId;
      }

      id = R.id.scheduling_completion_group;
      CardView schedulingCompletionGroup = rootView.findViewById(id);
      if (schedulingCompletionGroup == null) {
        break missingId;
      }

      id = R.id.scheduling_completion_val;
      TextView schedulingCompletionVal = rootView.findViewById(id);
      if (schedulingCompletionVal == null) {
        break missingId;
      }

      id = R.id.scheduling_recycler_view;
      RecyclerView schedulingRecyclerView = rootView.findViewById(id);
      if (schedulingRecyclerView == null) {
        break missingId;
      }

      id = R.id.scheduling_searchView;
      EditText schedulingSearchView = rootView.findViewById(id);
      if (schedulingSearchView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // ToolBarBinding.bind runs only once all seven earlier views have been found.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivitySchedulingBinding((LinearLayout) rootView, drawerLayout, pmRefreshBtn,
          schedulingCompletion, schedulingCompletionGroup, schedulingCompletionVal,
          schedulingRecyclerView, schedulingSearchView, binding_toolBar);
    }
    // For example, if only scheduling_searchView is absent, every earlier check passes, id holds
    // that id, and the message ends in ":id/scheduling_searchView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_summary layout, whose CoordinatorLayout root holds an app bar, a tab strip, a
 * view pager and an included toolbar. bind checks appbar, summary_container, summary_tabs and
 * tool_bar in that order and throws a NullPointerException naming the first missing id. The root
 * is stored twice, as the value of getRoot and as scheduleMainContent, and the toolbar view is
 * wrapped in a nested ToolBarBinding.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.teldabex.itsmapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView: bind fills it by casting the root, with no lookup.
   */
  @NonNull
  public final CoordinatorLayout scheduleMainContent;

  @NonNull
  public final ViewPager summaryContainer;

  @NonNull
  public final TabLayout summaryTabs;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivitySummaryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout scheduleMainContent, @NonNull ViewPager summaryContainer,
      @NonNull TabLayout summaryTabs, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.scheduleMainContent = scheduleMainContent;
    this.summaryContainer = summaryContainer;
    this.summaryTabs = summaryTabs;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // No lookup and no change to id here. The root itself is taken as this view, so a root that
      // is not a CoordinatorLayout fails with ClassCastException at this line, before the
      // remaining lookups run.
      CoordinatorLayout scheduleMainContent = (CoordinatorLayout) rootView;

      id = R.id.summary_container;
      ViewPager summaryContainer = rootView.findViewById(id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.summary_tabs;
      TabLayout summaryTabs = rootView.findViewById(id);
      if (summaryTabs == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only once tool_bar was found; the returned binding is what the toolBar field holds.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivitySummaryBinding((CoordinatorLayout) rootView, appbar, scheduleMainContent,
          summaryContainer, summaryTabs, binding_toolBar);
    }
    // id still holds the last id assigned before the break, so the root cast above never changes
    // which id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the activity_not_synced_images_tabbed view tree: its app bar, view
 * pager, tab layout, five tab items and toolbar, so callers need no id lookups of their own. Both
 * inflate overloads inflate the layout, optionally attach it to a parent, and then call bind. bind
 * looks up each required id under the root, stops at the first one it cannot find, wraps the
 * toolbar view through ToolBarBinding.bind and passes everything to the private constructor. The
 * fields are final and are set once there, so the object keeps the views that were found at bind
 * time.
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
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNotSyncedImagesTabbedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by looking
   * up an id.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabItem tabItem;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabItem tabItem3;

  @NonNull
  public final TabItem tabItem4;

  @NonNull
  public final TabItem tabItem5;

  @NonNull
  public final TabLayout tabs;

  /**
   * Holds the object that ToolBarBinding.bind returns for the tool_bar view, not the raw view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityNotSyncedImagesTabbedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager container,
      @NonNull CoordinatorLayout mainContent, @NonNull TabItem tabItem, @NonNull TabItem tabItem2,
      @NonNull TabItem tabItem3, @NonNull TabItem tabItem4, @NonNull TabItem tabItem5,
      @NonNull TabLayout tabs, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.mainContent = mainContent;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
    this.tabItem4 = tabItem4;
    this.tabItem5 = tabItem5;
    this.tabs = tabs;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotSyncedImagesTabbedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotSyncedImagesTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // inside inflate would return parent instead of the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.activity_not_synced_images_tabbed, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so calling with attachToParent true and a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotSyncedImagesTabbedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was
    // missing. Because the checks run in this order, only the first absent view is reported when
    // several are missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a CoordinatorLayout. The
      // same cast is repeated for rootView in the constructor call.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.tabItem;
      TabItem tabItem = rootView.findViewById(id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TabItem tabItem2 = rootView.findViewById(id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tabItem3;
      TabItem tabItem3 = rootView.findViewById(id);
      if (tabItem3 == null) {
        break missingId;
      }

      id = R.id.tabItem4;
      TabItem tabItem4 = rootView.findViewById(id);
      if (tabItem4 == null) {
        break missingId;
      }

      id = R.id.tabItem5;
      TabItem tabItem5 = rootView.findViewById(id);
      if (tabItem5 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // This runs only after all eight earlier lookups have succeeded. Any exception from
      // ToolBarBinding.bind passes out of this method unchanged.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityNotSyncedImagesTabbedBinding((CoordinatorLayout) rootView, appbar,
          container, mainContent, tabItem, tabItem2, tabItem3, tabItem4, tabItem5, tabs,
          binding_toolBar);
    }
    // This is reached only through a break. getResourceName returns the name in package:type/entry
    // form, so a missing tabs view gives a message ending in ":id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

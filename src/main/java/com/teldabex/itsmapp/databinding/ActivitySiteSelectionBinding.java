/*
 * Binds the activity_site_selection layout, whose LinearLayout root holds a RecyclerView, an
 * EditText and an included toolbar. inflate builds the tree and hands it to bind, which looks up
 * the three ids in order and throws a NullPointerException naming the first one not found. The
 * toolbar is found as a plain View and passed to ToolBarBinding.bind, and the resulting nested
 * binding is stored in toolBar.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivitySiteSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activitySiteSelectionRecycleView;

  @NonNull
  public final EditText activitySiteSelectionSearchView;

  /**
   * Nested binding for the included toolbar, built from the view found under tool_bar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivitySiteSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activitySiteSelectionRecycleView,
      @NonNull EditText activitySiteSelectionSearchView, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.activitySiteSelectionRecycleView = activitySiteSelectionRecycleView;
    this.activitySiteSelectionSearchView = activitySiteSelectionSearchView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true the root is added to
    // parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_site_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the exception after this block reports the view that was
    // missing.
    missingId: {
      id = R.id.activity_site_selection_recycleView;
      RecyclerView activitySiteSelectionRecycleView = rootView.findViewById(id);
      if (activitySiteSelectionRecycleView == null) {
        break missingId;
      }

      id = R.id.activity_site_selection_searchView;
      EditText activitySiteSelectionSearchView = rootView.findViewById(id);
      if (activitySiteSelectionSearchView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Held as a plain View because only ToolBarBinding.bind needs it.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the tool_bar view was found; the binding it returns is what the toolBar
      // field exposes.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new ActivitySiteSelectionBinding((LinearLayout) rootView,
          activitySiteSelectionRecycleView, activitySiteSelectionSearchView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

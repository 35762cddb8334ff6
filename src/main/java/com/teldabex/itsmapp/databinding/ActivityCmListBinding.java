/*
 * Gives typed access to the LinearLayout-rooted R.layout.activity_cm_list. Its required views are
 * an EditText with id passive_searchView, a RecyclerView, and a tool bar wrapped as a
 * ToolBarBinding. inflate inflates the layout and forwards its root to bind. bind checks the three
 * ids in field order and either builds the binding or throws, naming the first id it could not
 * find.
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

public final class ActivityCmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passiveSearchView;

  /**
   * Held as a plain RecyclerView; nothing in this class sets an adapter or layout manager, so the
   * code using the binding has to supply them.
   */
  @NonNull
  public final RecyclerView recyclerviewCmList;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityCmListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText passiveSearchView, @NonNull RecyclerView recyclerviewCmList,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.passiveSearchView = passiveSearchView;
    this.recyclerviewCmList = recyclerviewCmList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done below, and a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_cm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If this view is absent, the recycler view and tool bar lookups never run and the message
      // names passive_searchView.
      id = R.id.passive_searchView;
      EditText passiveSearchView = rootView.findViewById(id);
      if (passiveSearchView == null) {
        break missingId;
      }

      id = R.id.recyclerview_cm_list;
      RecyclerView recyclerviewCmList = rootView.findViewById(id);
      if (recyclerviewCmList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Reached only with all three views found; the cast requires a LinearLayout root, otherwise
      // ClassCastException is thrown instead.
      return new ActivityCmListBinding((LinearLayout) rootView, passiveSearchView,
          recyclerviewCmList, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

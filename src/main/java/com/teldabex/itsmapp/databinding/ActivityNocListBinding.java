/*
 * Binds the NOC list layout: a search EditText, the list RecyclerView and an included toolbar,
 * under a LinearLayout root. bind resolves the two plain views directly, then finds the include's
 * root by its tool_bar ID and hands it to ToolBarBinding.bind. The toolbar's own children are
 * therefore reached through a nested binding, not through fields here.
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

public final class ActivityNocListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passiveSearchView;

  @NonNull
  public final RecyclerView recyclerViewNocList;

  /**
   * Nested binding for the included toolbar; its views are reached as fields of toolBar, and its
   * root is the view carrying R.id.tool_bar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityNocListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText passiveSearchView, @NonNull RecyclerView recyclerViewNocList,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.passiveSearchView = passiveSearchView;
    this.recyclerViewNocList = recyclerViewNocList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_noc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNocListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.passive_searchView;
      EditText passiveSearchView = rootView.findViewById(id);
      if (passiveSearchView == null) {
        break missingId;
      }

      id = R.id.recyclerViewNocList;
      RecyclerView recyclerViewNocList = rootView.findViewById(id);
      if (recyclerViewNocList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because only its presence is checked here; the toolbar's children
      // are typed by ToolBarBinding.bind.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolBarBinding.bind never receives null; any exception
      // it throws for its own missing views is not caught and leaves this bind as is.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityNocListBinding((LinearLayout) rootView, passiveSearchView,
          recyclerViewNocList, binding_toolBar);
    }
    // id is still R.id.tool_bar or an earlier ID here, since a failure inside ToolBarBinding.bind
    // never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_audit__module_ layout: a ConstraintLayout root with a submit button, a
 * RecyclerView and an included toolbar. bind looks these up in that order and stores them, the
 * toolbar wrapped in a ToolBarBinding, in final fields, so a caller inflates once and then reaches
 * each view directly. Any missing view stops bind with a NullPointerException naming the first id
 * not found.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivityAuditModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RecyclerView rvAuditModule;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityAuditModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull RecyclerView rvAuditModule,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rvAuditModule = rvAuditModule;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name keeps its double and trailing underscores; the parent only supplies layout
    // params, and the root joins it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audit__module_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // If btnSubmit is present but rvAuditModule is not, id now holds R.id.rvAuditModule and the
      // thrown message names that entry.
      id = R.id.rvAuditModule;
      RecyclerView rvAuditModule = rootView.findViewById(id);
      if (rvAuditModule == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar binding is built before the root is cast to ConstraintLayout, which fails with
      // a ClassCastException if the root is another type.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityAuditModuleBinding((ConstraintLayout) rootView, btnSubmit, rvAuditModule,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

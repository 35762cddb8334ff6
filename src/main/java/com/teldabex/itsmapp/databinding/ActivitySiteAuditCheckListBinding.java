/*
 * Binds the activity_site_audit_check_list layout under a ConstraintLayout root and exposes two
 * AppCompatButtons, a RecyclerView, a RelativeLayout and a title TextView. The toolbar area is
 * held as those two plain views rather than as a nested binding. Both inflate overloads route to
 * bind. bind resolves five ids in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivitySiteAuditCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChecklistComplete;

  @NonNull
  public final AppCompatButton btnTakePictures;

  @NonNull
  public final RecyclerView rvAuditSiteCheckList;

  /**
   * Only this container is bound. toolbarTitle is looked up separately from the root, not through
   * this layout.
   */
  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySiteAuditCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChecklistComplete, @NonNull AppCompatButton btnTakePictures,
      @NonNull RecyclerView rvAuditSiteCheckList, @NonNull RelativeLayout toolBarLayout,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnChecklistComplete = btnChecklistComplete;
    this.btnTakePictures = btnTakePictures;
    this.rvAuditSiteCheckList = rvAuditSiteCheckList;
    this.toolBarLayout = toolBarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteAuditCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteAuditCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and attached manually, so bind always receives this
    // layout's ConstraintLayout root and never parent.
    View root = inflater.inflate(R.layout.activity_site_audit_check_list, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteAuditCheckListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnChecklistComplete;
      AppCompatButton btnChecklistComplete = rootView.findViewById(id);
      if (btnChecklistComplete == null) {
        break missingId;
      }

      id = R.id.btnTakePictures;
      AppCompatButton btnTakePictures = rootView.findViewById(id);
      if (btnTakePictures == null) {
        break missingId;
      }

      id = R.id.rvAuditSiteCheckList;
      RecyclerView rvAuditSiteCheckList = rootView.findViewById(id);
      if (rvAuditSiteCheckList == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // The search starts at the root, so the view is found whether or not it sits inside
      // tool_bar_layout.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The two AppCompatButtons share a type, so only their position keeps them apart in this
      // call. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySiteAuditCheckListBinding((ConstraintLayout) rootView,
          btnChecklistComplete, btnTakePictures, rvAuditSiteCheckList, toolBarLayout, toolbarTitle);
    }
    // For example, without rvAuditSiteCheckList both button checks pass, and the message ends in
    // ":id/rvAuditSiteCheckList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

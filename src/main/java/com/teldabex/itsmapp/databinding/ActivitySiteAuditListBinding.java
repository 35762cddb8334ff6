/*
 * Binds the activity_site_audit_list layout under a ConstraintLayout root to a RecyclerView, a
 * RelativeLayout toolbar area and a title TextView. inflate inflates without attaching, adds the
 * root to parent when asked, and hands it to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivitySiteAuditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAuditSitesList;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySiteAuditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAuditSitesList, @NonNull RelativeLayout toolBarLayout,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.rvAuditSitesList = rvAuditSitesList;
    this.toolBarLayout = toolBarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's layout_
    // attributes are not applied. The three-argument form with a parent does apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_site_audit_list, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteAuditListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rvAuditSitesList;
      RecyclerView rvAuditSitesList = rootView.findViewById(id);
      if (rvAuditSitesList == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // toolbarTitle is searched from the root, not from toolBarLayout, so it is found wherever it
      // sits in the tree.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All three ids were found by this point. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivitySiteAuditListBinding((ConstraintLayout) rootView, rvAuditSitesList,
          toolBarLayout, toolbarTitle);
    }
    // For example, if only toolbarTitle is absent, the first two checks pass and the message ends
    // in ":id/toolbarTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

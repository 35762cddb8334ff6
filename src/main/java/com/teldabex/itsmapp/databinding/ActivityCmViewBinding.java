/*
 * Maps the activity_cm_view layout onto one final field per required widget, including the accept
 * and reject controls and a nested tool bar binding. Callers either inflate the layout through one
 * of the inflate overloads or pass an existing root to bind. Both paths end in bind, which
 * resolves the ids in a fixed order and throws on the first one that is absent. Because the
 * constructor is private, an instance is created only after every lookup succeeds.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivityCmViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, so any click listener is attached to a plain text view rather than a
   * Button.
   */
  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final TextView approvedLabel;

  @NonNull
  public final TextView cmApprovedBy;

  @NonNull
  public final TextView cmRef;

  @NonNull
  public final TextView cmRemarks;

  @NonNull
  public final TextView cmRequestedBy;

  @NonNull
  public final TextView cmSiteId;

  @NonNull
  public final TextView cmSiteName;

  @NonNull
  public final TextView cmStatus;

  @NonNull
  public final TextView cmTitle;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final TextView rejectBtn;

  @NonNull
  public final TextView remarksLabel;

  @NonNull
  public final TextView requestedByLabel;

  @NonNull
  public final TextView siteIdLabel;

  @NonNull
  public final TextView siteNameLabel;

  @NonNull
  public final TextView statusLabel;

  /**
   * A binding object for the included tool bar, made in bind from the view found under tool_bar1
   * rather than the view itself.
   */
  @NonNull
  public final ToolBarBinding toolBar1;

  /**
   * Private, so every instance comes from bind after all of its null checks have passed.
   */
  private ActivityCmViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView acceptBtn,
      @NonNull TextView approvedLabel, @NonNull TextView cmApprovedBy, @NonNull TextView cmRef,
      @NonNull TextView cmRemarks, @NonNull TextView cmRequestedBy, @NonNull TextView cmSiteId,
      @NonNull TextView cmSiteName, @NonNull TextView cmStatus, @NonNull TextView cmTitle,
      @NonNull LinearLayout layout1, @NonNull TextView referenceLabel, @NonNull TextView rejectBtn,
      @NonNull TextView remarksLabel, @NonNull TextView requestedByLabel,
      @NonNull TextView siteIdLabel, @NonNull TextView siteNameLabel, @NonNull TextView statusLabel,
      @NonNull ToolBarBinding toolBar1) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.approvedLabel = approvedLabel;
    this.cmApprovedBy = cmApprovedBy;
    this.cmRef = cmRef;
    this.cmRemarks = cmRemarks;
    this.cmRequestedBy = cmRequestedBy;
    this.cmSiteId = cmSiteId;
    this.cmSiteName = cmSiteName;
    this.cmStatus = cmStatus;
    this.cmTitle = cmTitle;
    this.layout1 = layout1;
    this.referenceLabel = referenceLabel;
    this.rejectBtn = rejectBtn;
    this.remarksLabel = remarksLabel;
    this.requestedByLabel = requestedByLabel;
    this.siteIdLabel = siteIdLabel;
    this.siteNameLabel = siteNameLabel;
    this.statusLabel = statusLabel;
    this.toolBar1 = toolBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the layout root itself; a non-null parent still
    // supplies matching layout params before the manual add below.
    View root = inflater.inflate(R.layout.activity_cm_view, parent, false);
    // Calling this with attachToParent true requires a non-null parent, because addView is invoked
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break below jumps past the constructor call with id still set to the lookup that failed.
    // For example, if accept_btn, approvedLabel and cm_approved_by resolve but cm_ref does not, id
    // equals R.id.cm_ref at the break, and that name ends up in the exception.
    missingId: {
      id = R.id.accept_btn;
      // A view under this id that is not a TextView throws ClassCastException at this assignment
      // instead of being treated as missing.
      TextView acceptBtn = rootView.findViewById(id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.approvedLabel;
      TextView approvedLabel = rootView.findViewById(id);
      if (approvedLabel == null) {
        break missingId;
      }

      id = R.id.cm_approved_by;
      TextView cmApprovedBy = rootView.findViewById(id);
      if (cmApprovedBy == null) {
        break missingId;
      }

      id = R.id.cm_ref;
      TextView cmRef = rootView.findViewById(id);
      if (cmRef == null) {
        break missingId;
      }

      id = R.id.cm_remarks;
      TextView cmRemarks = rootView.findViewById(id);
      if (cmRemarks == null) {
        break missingId;
      }

      id = R.id.cm_requested_by;
      TextView cmRequestedBy = rootView.findViewById(id);
      if (cmRequestedBy == null) {
        break missingId;
      }

      id = R.id.cm_site_id;
      TextView cmSiteId = rootView.findViewById(id);
      if (cmSiteId == null) {
        break missingId;
      }

      id = R.id.cm_site_name;
      TextView cmSiteName = rootView.findViewById(id);
      if (cmSiteName == null) {
        break missingId;
      }

      id = R.id.cm_status;
      TextView cmStatus = rootView.findViewById(id);
      if (cmStatus == null) {
        break missingId;
      }

      id = R.id.cm_title;
      TextView cmTitle = rootView.findViewById(id);
      if (cmTitle == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.referenceLabel;
      TextView referenceLabel = rootView.findViewById(id);
      if (referenceLabel == null) {
        break missingId;
      }

      id = R.id.reject_btn;
      TextView rejectBtn = rootView.findViewById(id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.remarksLabel;
      TextView remarksLabel = rootView.findViewById(id);
      if (remarksLabel == null) {
        break missingId;
      }

      id = R.id.requestedByLabel;
      TextView requestedByLabel = rootView.findViewById(id);
      if (requestedByLabel == null) {
        break missingId;
      }

      id = R.id.siteIdLabel;
      TextView siteIdLabel = rootView.findViewById(id);
      if (siteIdLabel == null) {
        break missingId;
      }

      id = R.id.siteNameLabel;
      TextView siteNameLabel = rootView.findViewById(id);
      if (siteNameLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = rootView.findViewById(id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.tool_bar1;
      View toolBar1 = rootView.findViewById(id);
      if (toolBar1 == null) {
        break missingId;
      }
      // Only a non-null view reaches ToolBarBinding.bind, and the binding it returns is what gets
      // stored.
      ToolBarBinding binding_toolBar1 = ToolBarBinding.bind(toolBar1);

      // The root is cast to RelativeLayout; if the layout's top element were another type, this
      // would throw ClassCastException after all the lookups had passed.
      return new ActivityCmViewBinding((RelativeLayout) rootView, acceptBtn, approvedLabel,
          cmApprovedBy, cmRef, cmRemarks, cmRequestedBy, cmSiteId, cmSiteName, cmStatus, cmTitle,
          layout1, referenceLabel, rejectBtn, remarksLabel, requestedByLabel, siteIdLabel,
          siteNameLabel, statusLabel, binding_toolBar1);
    }
    // Runs only after a break; getResourceName expands the numeric id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

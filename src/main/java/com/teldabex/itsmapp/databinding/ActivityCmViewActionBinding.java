/*
 * Binds the widgets of the activity_cm_view_action layout to typed final fields so callers can
 * reach them without doing their own lookups. Both inflate overloads build the layout and hand its
 * root to bind. bind looks up each required id under that root, stops at the first one that is
 * absent and throws a NullPointerException naming it. Only when every lookup succeeds does bind
 * call the private constructor, so an existing binding holds a non-null reference in each field,
 * with the tool bar kept as its own nested binding.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.teldabex.itsmapp.R;

/**
 * Instances are immutable holders: every field is final and is set once, by the constructor.
 */
public final class ActivityCmViewActionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnUpdate;

  @NonNull
  public final CheckBox checkboxWorkInProgress;

  @NonNull
  public final TextView cmLastComment;

  @NonNull
  public final TextView cmRef;

  @NonNull
  public final TextView cmRemarks;

  @NonNull
  public final TextView cmSiteId;

  @NonNull
  public final TextView cmSiteName;

  @NonNull
  public final TextView commentsLabel;

  @NonNull
  public final TextView continueSubmitText;

  @NonNull
  public final TextView etaLabel;

  @NonNull
  public final TextView ettrLabel;

  @NonNull
  public final EditText fieldComments;

  /**
   * Typed as the library's MaskedEditText class, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final MaskedEditText fieldEta;

  @NonNull
  public final LinearLayout fieldsContentPanel;

  @NonNull
  public final TextView lastCommentLabel;

  @NonNull
  public final TextView newStatusLabel;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final TextView remarksLabel;

  @NonNull
  public final TextView siteIdLabel;

  @NonNull
  public final TextView siteNameLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView ticketNoLabel;

  /**
   * Holds the nested binding for the included tool bar, not the bar's root view; bind builds it
   * from the view found under tool_bar1.
   */
  @NonNull
  public final ToolBarBinding toolBar1;

  @NonNull
  public final TextView ttEta;

  @NonNull
  public final TextView ttNo;

  @NonNull
  public final TextView ttStatus;

  @NonNull
  public final TextView ttTitle;

  /**
   * Private, so bind is the only way to get an instance, and its null checks all run before any
   * field is assigned.
   */
  private ActivityCmViewActionBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnUpdate,
      @NonNull CheckBox checkboxWorkInProgress, @NonNull TextView cmLastComment,
      @NonNull TextView cmRef, @NonNull TextView cmRemarks, @NonNull TextView cmSiteId,
      @NonNull TextView cmSiteName, @NonNull TextView commentsLabel,
      @NonNull TextView continueSubmitText, @NonNull TextView etaLabel, @NonNull TextView ettrLabel,
      @NonNull EditText fieldComments, @NonNull MaskedEditText fieldEta,
      @NonNull LinearLayout fieldsContentPanel, @NonNull TextView lastCommentLabel,
      @NonNull TextView newStatusLabel, @NonNull TextView referenceLabel,
      @NonNull TextView remarksLabel, @NonNull TextView siteIdLabel, @NonNull TextView siteNameLabel,
      @NonNull TextView statusLabel, @NonNull TextView ticketNoLabel,
      @NonNull ToolBarBinding toolBar1, @NonNull TextView ttEta, @NonNull TextView ttNo,
      @NonNull TextView ttStatus, @NonNull TextView ttTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.checkboxWorkInProgress = checkboxWorkInProgress;
    this.cmLastComment = cmLastComment;
    this.cmRef = cmRef;
    this.cmRemarks = cmRemarks;
    this.cmSiteId = cmSiteId;
    this.cmSiteName = cmSiteName;
    this.commentsLabel = commentsLabel;
    this.continueSubmitText = continueSubmitText;
    this.etaLabel = etaLabel;
    this.ettrLabel = ettrLabel;
    this.fieldComments = fieldComments;
    this.fieldEta = fieldEta;
    this.fieldsContentPanel = fieldsContentPanel;
    this.lastCommentLabel = lastCommentLabel;
    this.newStatusLabel = newStatusLabel;
    this.referenceLabel = referenceLabel;
    this.remarksLabel = remarksLabel;
    this.siteIdLabel = siteIdLabel;
    this.siteNameLabel = siteNameLabel;
    this.statusLabel = statusLabel;
    this.ticketNoLabel = ticketNoLabel;
    this.toolBar1 = toolBar1;
    this.ttEta = ttEta;
    this.ttNo = ttNo;
    this.ttStatus = ttStatus;
    this.ttTitle = ttTitle;
  }

  /**
   * Returns the same root view that bind received, cast once when the binding was built.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmViewActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with no parent, the inflated root gets no layout params from a
    // container, and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root instead of the parent,
    // while a non-null parent still supplies fitting layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_cm_view_action, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view bound from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityCmViewActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check below skips the constructor and lands at the error path, with id
    // still naming the view that was not found. For example, if btn_update and
    // checkbox_work_in_progress resolve but cm_last_comment does not, id holds
    // R.id.cm_last_comment when the break fires, and the message names that entry.
    missingId: {
      id = R.id.btn_update;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class throws ClassCastException at this assignment before the null check is
      // reached.
      CardView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.checkbox_work_in_progress;
      CheckBox checkboxWorkInProgress = rootView.findViewById(id);
      if (checkboxWorkInProgress == null) {
        break missingId;
      }

      id = R.id.cm_last_comment;
      TextView cmLastComment = rootView.findViewById(id);
      if (cmLastComment == null) {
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

      id = R.id.commentsLabel;
      TextView commentsLabel = rootView.findViewById(id);
      if (commentsLabel == null) {
        break missingId;
      }

      id = R.id.continue_submit_text;
      TextView continueSubmitText = rootView.findViewById(id);
      if (continueSubmitText == null) {
        break missingId;
      }

      id = R.id.etaLabel;
      TextView etaLabel = rootView.findViewById(id);
      if (etaLabel == null) {
        break missingId;
      }

      id = R.id.ettrLabel;
      TextView ettrLabel = rootView.findViewById(id);
      if (ettrLabel == null) {
        break missingId;
      }

      id = R.id.field_comments;
      EditText fieldComments = rootView.findViewById(id);
      if (fieldComments == null) {
        break missingId;
      }

      id = R.id.field_eta;
      MaskedEditText fieldEta = rootView.findViewById(id);
      if (fieldEta == null) {
        break missingId;
      }

      id = R.id.fields_content_panel;
      LinearLayout fieldsContentPanel = rootView.findViewById(id);
      if (fieldsContentPanel == null) {
        break missingId;
      }

      id = R.id.lastCommentLabel;
      TextView lastCommentLabel = rootView.findViewById(id);
      if (lastCommentLabel == null) {
        break missingId;
      }

      id = R.id.newStatusLabel;
      TextView newStatusLabel = rootView.findViewById(id);
      if (newStatusLabel == null) {
        break missingId;
      }

      id = R.id.referenceLabel;
      TextView referenceLabel = rootView.findViewById(id);
      if (referenceLabel == null) {
        break missingId;
      }

      id = R.id.remarksLabel;
      TextView remarksLabel = rootView.findViewById(id);
      if (remarksLabel == null) {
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

      id = R.id.ticketNoLabel;
      TextView ticketNoLabel = rootView.findViewById(id);
      if (ticketNoLabel == null) {
        break missingId;
      }

      id = R.id.tool_bar1;
      // Fetched as a plain View and null-checked before it is handed to ToolBarBinding.bind; the
      // result of that call, not the view, is what gets stored in toolBar1.
      View toolBar1 = rootView.findViewById(id);
      if (toolBar1 == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar1 = ToolBarBinding.bind(toolBar1);

      id = R.id.tt_eta;
      TextView ttEta = rootView.findViewById(id);
      if (ttEta == null) {
        break missingId;
      }

      id = R.id.tt_no;
      TextView ttNo = rootView.findViewById(id);
      if (ttNo == null) {
        break missingId;
      }

      id = R.id.tt_status;
      TextView ttStatus = rootView.findViewById(id);
      if (ttStatus == null) {
        break missingId;
      }

      id = R.id.tt_title;
      TextView ttTitle = rootView.findViewById(id);
      if (ttTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here even after every lookup has succeeded.
      return new ActivityCmViewActionBinding((RelativeLayout) rootView, btnUpdate,
          checkboxWorkInProgress, cmLastComment, cmRef, cmRemarks, cmSiteId, cmSiteName,
          commentsLabel, continueSubmitText, etaLabel, ettrLabel, fieldComments, fieldEta,
          fieldsContentPanel, lastCommentLabel, newStatusLabel, referenceLabel, remarksLabel,
          siteIdLabel, siteNameLabel, statusLabel, ticketNoLabel, binding_toolBar1, ttEta, ttNo,
          ttStatus, ttTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is left half-built: the exception leaves no instance, and the views found before
    // the failure are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

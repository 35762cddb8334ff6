/*
 * Wraps the views of the activity_noc_view layout in an object whose public final fields hold
 * typed references to each named child view, plus a nested ToolBarBinding for the included
 * toolbar. inflate inflates the layout detached, optionally adds it to the given parent, and
 * passes the root to bind. bind resolves every id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

/**
 * Only inflate and bind create instances, so once an object exists every field is set and
 * non-null.
 */
public final class ActivityNocViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final EditText nocComments;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final TextView rejectBtn;

  @NonNull
  public final TextView remarksLabel;

  @NonNull
  public final TextView siteIdLabel;

  @NonNull
  public final TextView siteNameLabel;

  @NonNull
  public final CheckBox siteVisitCheckbox;

  @NonNull
  public final TextView startTimeLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView ticketNoLabel;

  /**
   * Holds the toolbar include as its own binding; its children are reached through that object,
   * not through fields here.
   */
  @NonNull
  public final ToolBarBinding toolBar1;

  @NonNull
  public final TextView ttEvent;

  @NonNull
  public final TextView ttNo;

  @NonNull
  public final TextView ttRefrence;

  @NonNull
  public final TextView ttRemarks;

  @NonNull
  public final TextView ttSiteId;

  @NonNull
  public final TextView ttSiteName;

  @NonNull
  public final TextView ttStartTime;

  @NonNull
  public final TextView ttStatus;

  @NonNull
  public final TextView ttTitle;

  /**
   * Private so that no instance can skip bind's null checks; it only copies the arguments into the
   * final fields.
   */
  private ActivityNocViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView acceptBtn,
      @NonNull TextView eventLabel, @NonNull LinearLayout layout1, @NonNull EditText nocComments,
      @NonNull TextView referenceLabel, @NonNull TextView rejectBtn,
      @NonNull TextView remarksLabel, @NonNull TextView siteIdLabel, @NonNull TextView siteNameLabel,
      @NonNull CheckBox siteVisitCheckbox, @NonNull TextView startTimeLabel,
      @NonNull TextView statusLabel, @NonNull TextView ticketNoLabel,
      @NonNull ToolBarBinding toolBar1, @NonNull TextView ttEvent, @NonNull TextView ttNo,
      @NonNull TextView ttRefrence, @NonNull TextView ttRemarks, @NonNull TextView ttSiteId,
      @NonNull TextView ttSiteName, @NonNull TextView ttStartTime, @NonNull TextView ttStatus,
      @NonNull TextView ttTitle) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.eventLabel = eventLabel;
    this.layout1 = layout1;
    this.nocComments = nocComments;
    this.referenceLabel = referenceLabel;
    this.rejectBtn = rejectBtn;
    this.remarksLabel = remarksLabel;
    this.siteIdLabel = siteIdLabel;
    this.siteNameLabel = siteNameLabel;
    this.siteVisitCheckbox = siteVisitCheckbox;
    this.startTimeLabel = startTimeLabel;
    this.statusLabel = statusLabel;
    this.ticketNoLabel = ticketNoLabel;
    this.toolBar1 = toolBar1;
    this.ttEvent = ttEvent;
    this.ttNo = ttNo;
    this.ttRefrence = ttRefrence;
    this.ttRemarks = ttRemarks;
    this.ttSiteId = ttSiteId;
    this.ttSiteName = ttSiteName;
    this.ttStartTime = ttStartTime;
    this.ttStatus = ttStatus;
    this.ttTitle = ttTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNocViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNocViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, not the parent,
    // which bind needs; the parent is still used to build the root's layout params. Attachment is
    // then done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_noc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout, for example an activity's content view, as
   * long as its root is a RelativeLayout; a root of another class passes every lookup and then
   * fails with ClassCastException at the cast below.
   */
  @NonNull
  public static ActivityNocViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind; the first
    // missing id in this order wins, so if both accept_btn and reject_btn are absent the message
    // names accept_btn.
    missingId: {
      id = R.id.accept_btn;
      TextView acceptBtn = rootView.findViewById(id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.eventLabel;
      TextView eventLabel = rootView.findViewById(id);
      if (eventLabel == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.noc_comments;
      EditText nocComments = rootView.findViewById(id);
      if (nocComments == null) {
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

      id = R.id.site_visit_checkbox;
      CheckBox siteVisitCheckbox = rootView.findViewById(id);
      if (siteVisitCheckbox == null) {
        break missingId;
      }

      id = R.id.startTimeLabel;
      TextView startTimeLabel = rootView.findViewById(id);
      if (startTimeLabel == null) {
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
      // Found as a plain View and null-checked before ToolBarBinding.bind is called on it, so a
      // missing include is reported under tool_bar1.
      View toolBar1 = rootView.findViewById(id);
      if (toolBar1 == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar1 = ToolBarBinding.bind(toolBar1);

      id = R.id.tt_event;
      TextView ttEvent = rootView.findViewById(id);
      if (ttEvent == null) {
        break missingId;
      }

      id = R.id.tt_no;
      TextView ttNo = rootView.findViewById(id);
      if (ttNo == null) {
        break missingId;
      }

      id = R.id.tt_refrence;
      TextView ttRefrence = rootView.findViewById(id);
      if (ttRefrence == null) {
        break missingId;
      }

      id = R.id.tt_remarks;
      TextView ttRemarks = rootView.findViewById(id);
      if (ttRemarks == null) {
        break missingId;
      }

      id = R.id.tt_site_id;
      TextView ttSiteId = rootView.findViewById(id);
      if (ttSiteId == null) {
        break missingId;
      }

      id = R.id.tt_site_name;
      TextView ttSiteName = rootView.findViewById(id);
      if (ttSiteName == null) {
        break missingId;
      }

      id = R.id.tt_start_time;
      TextView ttStartTime = rootView.findViewById(id);
      if (ttStartTime == null) {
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

      // Reached only when no lookup broke out of the block; the arguments must match the
      // constructor's parameter order, which the compiler checks only by type, and many of them
      // here share the TextView type.
      return new ActivityNocViewBinding((RelativeLayout) rootView, acceptBtn, eventLabel, layout1,
          nocComments, referenceLabel, rejectBtn, remarksLabel, siteIdLabel, siteNameLabel,
          siteVisitCheckbox, startTimeLabel, statusLabel, ticketNoLabel, binding_toolBar1, ttEvent,
          ttNo, ttRefrence, ttRemarks, ttSiteId, ttSiteName, ttStartTime, ttStatus, ttTitle);
    }
    // Reached only through a break; getResourceName gives the full name, such as
    // com.teldabex.itsmapp:id/noc_comments, and the NullPointerException reports just this first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

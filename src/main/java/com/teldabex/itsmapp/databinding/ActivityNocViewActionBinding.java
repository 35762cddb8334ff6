/*
 * Wraps the views of the activity_noc_view_action layout in one object whose public final fields
 * give typed, already-resolved access to each named child view, plus a nested ToolBarBinding for
 * the included toolbar. Callers either call inflate, which inflates the layout and hands its root
 * to bind, or call bind directly on a view tree they already hold. bind looks up every required id
 * in a fixed order, stops at the first id that is not found, and throws with that id's resource
 * name, so an instance exists only when every view was found. The fields are set once in the
 * private constructor and are final, so they never change afterwards.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from inflate or bind because the constructor is private.
 */
public final class ActivityNocViewActionBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot; bind casts the
   * passed root to RelativeLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affectedSitesLabel;

  @NonNull
  public final CardView btnUpdate;

  @NonNull
  public final CheckBox checkboxWorkInProgress;

  @NonNull
  public final TextView commentsLabel;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final TextView continueSubmitText;

  @NonNull
  public final EditText currentFuelLevel;

  @NonNull
  public final TextView endTimeLabel;

  @NonNull
  public final TextView etaLabel;

  @NonNull
  public final LinearLayout etaRow;

  @NonNull
  public final TextView ettrLabel;

  @NonNull
  public final LinearLayout ettrLayout;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final EditText fieldComments;

  /**
   * Typed as the masked-input widget from the imported library rather than plain EditText, so
   * callers can use its API without a cast; findViewById infers this type in bind, and a view of
   * another class under that id fails there with ClassCastException.
   */
  @NonNull
  public final MaskedEditText fieldEta;

  @NonNull
  public final LinearLayout fieldsContentPanel;

  @NonNull
  public final LinearLayout fuelContentPanel;

  @NonNull
  public final LinearLayout fuelContentPanel1;

  @NonNull
  public final LinearLayout fuelGenHours;

  @NonNull
  public final TextView fuelLevelLabel;

  @NonNull
  public final LinearLayout genFuelVer;

  @NonNull
  public final TextView genHRMLabel;

  @NonNull
  public final TextView lastCommentLabel;

  @NonNull
  public final TextView newStatusLabel;

  @NonNull
  public final LinearLayout nocEndTime;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final TextView remarksLabel;

  @NonNull
  public final TextView siteIdLabel;

  @NonNull
  public final TextView siteNameLabel;

  @NonNull
  public final TextView startTimeLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView ticketNoLabel;

  /**
   * Not a view but the binding of the included toolbar layout, built in bind from the view found
   * under tool_bar1; the toolbar's own children are reached through that object's fields.
   */
  @NonNull
  public final ToolBarBinding toolBar1;

  @NonNull
  public final TextView ttAffectedSites;

  @NonNull
  public final TextView ttEndTime;

  @NonNull
  public final TextView ttEta;

  @NonNull
  public final TextView ttEvent;

  @NonNull
  public final TextView ttLastComment;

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

  private ActivityNocViewActionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView affectedSitesLabel, @NonNull CardView btnUpdate,
      @NonNull CheckBox checkboxWorkInProgress, @NonNull TextView commentsLabel,
      @NonNull LinearLayout commentsLayout, @NonNull TextView continueSubmitText,
      @NonNull EditText currentFuelLevel, @NonNull TextView endTimeLabel,
      @NonNull TextView etaLabel, @NonNull LinearLayout etaRow, @NonNull TextView ettrLabel,
      @NonNull LinearLayout ettrLayout, @NonNull TextView eventLabel,
      @NonNull EditText fieldComments, @NonNull MaskedEditText fieldEta,
      @NonNull LinearLayout fieldsContentPanel, @NonNull LinearLayout fuelContentPanel,
      @NonNull LinearLayout fuelContentPanel1, @NonNull LinearLayout fuelGenHours,
      @NonNull TextView fuelLevelLabel, @NonNull LinearLayout genFuelVer,
      @NonNull TextView genHRMLabel, @NonNull TextView lastCommentLabel,
      @NonNull TextView newStatusLabel, @NonNull LinearLayout nocEndTime,
      @NonNull TextView referenceLabel, @NonNull TextView remarksLabel,
      @NonNull TextView siteIdLabel, @NonNull TextView siteNameLabel,
      @NonNull TextView startTimeLabel, @NonNull TextView statusLabel,
      @NonNull TextView ticketNoLabel, @NonNull ToolBarBinding toolBar1,
      @NonNull TextView ttAffectedSites, @NonNull TextView ttEndTime, @NonNull TextView ttEta,
      @NonNull TextView ttEvent, @NonNull TextView ttLastComment, @NonNull TextView ttNo,
      @NonNull TextView ttRefrence, @NonNull TextView ttRemarks, @NonNull TextView ttSiteId,
      @NonNull TextView ttSiteName, @NonNull TextView ttStartTime, @NonNull TextView ttStatus,
      @NonNull TextView ttTitle) {
    this.rootView = rootView;
    this.affectedSitesLabel = affectedSitesLabel;
    this.btnUpdate = btnUpdate;
    this.checkboxWorkInProgress = checkboxWorkInProgress;
    this.commentsLabel = commentsLabel;
    this.commentsLayout = commentsLayout;
    this.continueSubmitText = continueSubmitText;
    this.currentFuelLevel = currentFuelLevel;
    this.endTimeLabel = endTimeLabel;
    this.etaLabel = etaLabel;
    this.etaRow = etaRow;
    this.ettrLabel = ettrLabel;
    this.ettrLayout = ettrLayout;
    this.eventLabel = eventLabel;
    this.fieldComments = fieldComments;
    this.fieldEta = fieldEta;
    this.fieldsContentPanel = fieldsContentPanel;
    this.fuelContentPanel = fuelContentPanel;
    this.fuelContentPanel1 = fuelContentPanel1;
    this.fuelGenHours = fuelGenHours;
    this.fuelLevelLabel = fuelLevelLabel;
    this.genFuelVer = genFuelVer;
    this.genHRMLabel = genHRMLabel;
    this.lastCommentLabel = lastCommentLabel;
    this.newStatusLabel = newStatusLabel;
    this.nocEndTime = nocEndTime;
    this.referenceLabel = referenceLabel;
    this.remarksLabel = remarksLabel;
    this.siteIdLabel = siteIdLabel;
    this.siteNameLabel = siteNameLabel;
    this.startTimeLabel = startTimeLabel;
    this.statusLabel = statusLabel;
    this.ticketNoLabel = ticketNoLabel;
    this.toolBar1 = toolBar1;
    this.ttAffectedSites = ttAffectedSites;
    this.ttEndTime = ttEndTime;
    this.ttEta = ttEta;
    this.ttEvent = ttEvent;
    this.ttLastComment = ttLastComment;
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
    // Returns the same RelativeLayout that was passed to bind, so showing this binding means
    // adding or setting this view.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes are not applied until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityNocViewActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNocViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true: inflating with attach set would return
    // the parent instead of the layout root, and bind needs the layout root itself. The parent is
    // still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.activity_noc_view_action, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path out of inflate goes through bind, so a layout lacking any required id throws here
    // rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's RelativeLayout, such as one set as an activity's
   * content view; findViewById searches the root and all its descendants, so views inside the
   * included toolbar are reachable by id too.
   */
  @NonNull
  public static ActivityNocViewActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out with id still holding
    // the id that failed, and only when every lookup succeeds does control reach the return inside
    // the block. The lookup order therefore decides which id is reported: if both btn_update and
    // tt_title are missing, btn_update is checked first and is the one named in the exception.
    missingId: {
      id = R.id.affectedSitesLabel;
      TextView affectedSitesLabel = rootView.findViewById(id);
      if (affectedSitesLabel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      CardView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.checkbox_work_in_progress;
      CheckBox checkboxWorkInProgress = rootView.findViewById(id);
      if (checkboxWorkInProgress == null) {
        break missingId;
      }

      id = R.id.commentsLabel;
      TextView commentsLabel = rootView.findViewById(id);
      if (commentsLabel == null) {
        break missingId;
      }

      id = R.id.comments_layout;
      LinearLayout commentsLayout = rootView.findViewById(id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.continue_submit_text;
      TextView continueSubmitText = rootView.findViewById(id);
      if (continueSubmitText == null) {
        break missingId;
      }

      id = R.id.current_fuel_level;
      EditText currentFuelLevel = rootView.findViewById(id);
      if (currentFuelLevel == null) {
        break missingId;
      }

      id = R.id.endTimeLabel;
      TextView endTimeLabel = rootView.findViewById(id);
      if (endTimeLabel == null) {
        break missingId;
      }

      id = R.id.etaLabel;
      TextView etaLabel = rootView.findViewById(id);
      if (etaLabel == null) {
        break missingId;
      }

      id = R.id.eta_row;
      LinearLayout etaRow = rootView.findViewById(id);
      if (etaRow == null) {
        break missingId;
      }

      id = R.id.ettrLabel;
      TextView ettrLabel = rootView.findViewById(id);
      if (ettrLabel == null) {
        break missingId;
      }

      id = R.id.ettr_layout;
      LinearLayout ettrLayout = rootView.findViewById(id);
      if (ettrLayout == null) {
        break missingId;
      }

      id = R.id.eventLabel;
      TextView eventLabel = rootView.findViewById(id);
      if (eventLabel == null) {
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

      id = R.id.fuel_content_panel;
      LinearLayout fuelContentPanel = rootView.findViewById(id);
      if (fuelContentPanel == null) {
        break missingId;
      }

      id = R.id.fuel_content_panel1;
      LinearLayout fuelContentPanel1 = rootView.findViewById(id);
      if (fuelContentPanel1 == null) {
        break missingId;
      }

      id = R.id.fuel_gen_hours;
      LinearLayout fuelGenHours = rootView.findViewById(id);
      if (fuelGenHours == null) {
        break missingId;
      }

      id = R.id.fuelLevelLabel;
      TextView fuelLevelLabel = rootView.findViewById(id);
      if (fuelLevelLabel == null) {
        break missingId;
      }

      id = R.id.gen_fuel_ver;
      LinearLayout genFuelVer = rootView.findViewById(id);
      if (genFuelVer == null) {
        break missingId;
      }

      id = R.id.genHRMLabel;
      TextView genHRMLabel = rootView.findViewById(id);
      if (genHRMLabel == null) {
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

      id = R.id.noc_end_time;
      LinearLayout nocEndTime = rootView.findViewById(id);
      if (nocEndTime == null) {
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
      // Looked up as a plain View because only ToolBarBinding.bind uses it; the null check must
      // come before that call so a missing include is reported as tool_bar1.
      View toolBar1 = rootView.findViewById(id);
      if (toolBar1 == null) {
        break missingId;
      }
      // Built as soon as the include is found and before the later tt_ lookups run, so this call
      // happens even when one of those later ids turns out to be missing.
      ToolBarBinding binding_toolBar1 = ToolBarBinding.bind(toolBar1);

      id = R.id.tt_affected_sites;
      TextView ttAffectedSites = rootView.findViewById(id);
      if (ttAffectedSites == null) {
        break missingId;
      }

      id = R.id.tt_end_time;
      TextView ttEndTime = rootView.findViewById(id);
      if (ttEndTime == null) {
        break missingId;
      }

      id = R.id.tt_eta;
      TextView ttEta = rootView.findViewById(id);
      if (ttEta == null) {
        break missingId;
      }

      id = R.id.tt_event;
      TextView ttEvent = rootView.findViewById(id);
      if (ttEvent == null) {
        break missingId;
      }

      id = R.id.tt_last_comment;
      TextView ttLastComment = rootView.findViewById(id);
      if (ttLastComment == null) {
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

      // Last lookup; getting past it means every required view was found.
      id = R.id.tt_title;
      TextView ttTitle = rootView.findViewById(id);
      if (ttTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only at runtime, so a root of any other class throws
      // ClassCastException here after all lookups succeeded. The arguments must stay in the
      // constructor's parameter order; most share the TextView type, so a swapped pair still
      // compiles.
      return new ActivityNocViewActionBinding((RelativeLayout) rootView, affectedSitesLabel,
          btnUpdate, checkboxWorkInProgress, commentsLabel, commentsLayout, continueSubmitText,
          currentFuelLevel, endTimeLabel, etaLabel, etaRow, ettrLabel, ettrLayout, eventLabel,
          fieldComments, fieldEta, fieldsContentPanel, fuelContentPanel, fuelContentPanel1,
          fuelGenHours, fuelLevelLabel, genFuelVer, genHRMLabel, lastCommentLabel, newStatusLabel,
          nocEndTime, referenceLabel, remarksLabel, siteIdLabel, siteNameLabel, startTimeLabel,
          statusLabel, ticketNoLabel, binding_toolBar1, ttAffectedSites, ttEndTime, ttEta, ttEvent,
          ttLastComment, ttNo, ttRefrence, ttRemarks, ttSiteId, ttSiteName, ttStartTime, ttStatus,
          ttTitle);
    }
    // Reached only through a break, so id is the first id that findViewById could not find;
    // getResourceName turns it into the package:type/entry form, for example
    // com.teldabex.itsmapp:id/btn_update, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a binding with absent fields; the
    // message names only the first missing id, and later ones in the order may be absent as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_auto_noc_view_action layout, whose RelativeLayout root holds
 * twenty-nine bound views: fourteen TextViews, nine LinearLayouts, two EditTexts, a
 * MaskedEditText, a CheckBox, a CardView and an included toolbar kept as its own ToolBarBinding.
 * Both inflate overloads end in bind, which looks every view up once, in a fixed order, and hands
 * them all to the private constructor, so the fields are final and non-null once an instance
 * exists. The first view not found stops the lookups and raises a NullPointerException naming its
 * resource.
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

public final class ActivityAutoNocViewActionBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the CardView found under R.id.btn_update, so only CardView and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final CardView btnUpdate;

  @NonNull
  public final CheckBox checkboxWorkInProgress;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final TextView continueSubmitText;

  @NonNull
  public final EditText currentFuelLevel;

  @NonNull
  public final LinearLayout etaRow;

  @NonNull
  public final LinearLayout ettrLayout;

  @NonNull
  public final EditText fieldComments;

  /**
   * Typed as the MaskedEditText widget from the imported library, so the layout must declare that
   * class under R.id.field_eta; a plain EditText there would fail the assignment in bind with a
   * ClassCastException.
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
  public final LinearLayout genFuelVer;

  @NonNull
  public final LinearLayout nocEndTime;

  /**
   * Unlike the other fields this holds a nested binding rather than a view, so the toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final ToolBarBinding toolBar1;

  /**
   * The thirteen tt-prefixed TextViews from here down are looked up last, after the toolbar, in
   * the same alphabetical order as they are declared.
   */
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

  /**
   * Private so an instance comes only from bind, which has already checked every argument; the
   * argument order must match the call in bind exactly, since many neighbouring parameters share a
   * type and a swap would still compile.
   */
  private ActivityAutoNocViewActionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnUpdate, @NonNull CheckBox checkboxWorkInProgress,
      @NonNull LinearLayout commentsLayout, @NonNull TextView continueSubmitText,
      @NonNull EditText currentFuelLevel, @NonNull LinearLayout etaRow,
      @NonNull LinearLayout ettrLayout, @NonNull EditText fieldComments,
      @NonNull MaskedEditText fieldEta, @NonNull LinearLayout fieldsContentPanel,
      @NonNull LinearLayout fuelContentPanel, @NonNull LinearLayout fuelContentPanel1,
      @NonNull LinearLayout fuelGenHours, @NonNull LinearLayout genFuelVer,
      @NonNull LinearLayout nocEndTime, @NonNull ToolBarBinding toolBar1,
      @NonNull TextView ttAffectedSites, @NonNull TextView ttEndTime, @NonNull TextView ttEta,
      @NonNull TextView ttEvent, @NonNull TextView ttLastComment, @NonNull TextView ttNo,
      @NonNull TextView ttRefrence, @NonNull TextView ttRemarks, @NonNull TextView ttSiteId,
      @NonNull TextView ttSiteName, @NonNull TextView ttStartTime, @NonNull TextView ttStatus,
      @NonNull TextView ttTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.checkboxWorkInProgress = checkboxWorkInProgress;
    this.commentsLayout = commentsLayout;
    this.continueSubmitText = continueSubmitText;
    this.currentFuelLevel = currentFuelLevel;
    this.etaRow = etaRow;
    this.ettrLayout = ettrLayout;
    this.fieldComments = fieldComments;
    this.fieldEta = fieldEta;
    this.fieldsContentPanel = fieldsContentPanel;
    this.fuelContentPanel = fuelContentPanel;
    this.fuelContentPanel1 = fuelContentPanel1;
    this.fuelGenHours = fuelGenHours;
    this.genFuelVer = genFuelVer;
    this.nocEndTime = nocEndTime;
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

  /**
   * Returns the same RelativeLayout that bind received; pass this to setContentView or a parent
   * when the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoNocViewActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoNocViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params during inflation; the root joins it through
    // addView only when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auto_noc_view_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoNocViewActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, and id is overwritten before each one, so it
      // always names the view being searched for when a break happens.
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

      // A match is only checked for null; a view of another type under this id would instead fail
      // the implicit cast to EditText with a ClassCastException.
      id = R.id.current_fuel_level;
      EditText currentFuelLevel = rootView.findViewById(id);
      if (currentFuelLevel == null) {
        break missingId;
      }

      id = R.id.eta_row;
      LinearLayout etaRow = rootView.findViewById(id);
      if (etaRow == null) {
        break missingId;
      }

      id = R.id.ettr_layout;
      LinearLayout ettrLayout = rootView.findViewById(id);
      if (ettrLayout == null) {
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

      // fuel_content_panel1 is a separate id from fuel_content_panel just above; both must exist,
      // and if only this one is missing the message names fuel_content_panel1.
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

      id = R.id.gen_fuel_ver;
      LinearLayout genFuelVer = rootView.findViewById(id);
      if (genFuelVer == null) {
        break missingId;
      }

      id = R.id.noc_end_time;
      LinearLayout nocEndTime = rootView.findViewById(id);
      if (nocEndTime == null) {
        break missingId;
      }

      // Only this lookup is typed as a plain View, because the toolbar is not stored directly; its
      // presence is checked here before the nested bind runs.
      id = R.id.tool_bar1;
      View toolBar1 = rootView.findViewById(id);
      if (toolBar1 == null) {
        break missingId;
      }
      // Runs before the remaining tt lookups, so anything ToolBarBinding.bind throws surfaces
      // ahead of a missing tt view.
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

      // Last check: reaching the return below means all twenty-nine lookups found a view. If only
      // tt_title were absent, id would hold R.id.tt_title and the message would end with its
      // resource name.
      id = R.id.tt_title;
      TextView ttTitle = rootView.findViewById(id);
      if (ttTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every lookup, so a root of another type
      // throws ClassCastException only once all child views were found.
      return new ActivityAutoNocViewActionBinding((RelativeLayout) rootView, btnUpdate,
          checkboxWorkInProgress, commentsLayout, continueSubmitText, currentFuelLevel, etaRow,
          ettrLayout, fieldComments, fieldEta, fieldsContentPanel, fuelContentPanel,
          fuelContentPanel1, fuelGenHours, genFuelVer, nocEndTime, binding_toolBar1,
          ttAffectedSites, ttEndTime, ttEta, ttEvent, ttLastComment, ttNo, ttRefrence, ttRemarks,
          ttSiteId, ttSiteName, ttStartTime, ttStatus, ttTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tt_status would be
    // reported with a name ending in :id/tt_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

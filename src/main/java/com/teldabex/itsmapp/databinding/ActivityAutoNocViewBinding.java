/*
 * Binds a RelativeLayout-rooted screen of fifteen required views into one object whose public
 * final fields give typed access to each of them. Those views are a comment EditText, a CheckBox,
 * acceptBtn and rejectBtn (both TextViews), layout1, a nested tool bar and nine tt_ TextViews.
 * Callers either inflate R.layout.activity_auto_noc_view through an inflate overload or pass an
 * already inflated tree to bind, and both paths end in bind. bind looks every view up by id in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find. An instance holds nothing besides these references.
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

public final class ActivityAutoNocViewBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, so a tree with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final EditText autoNocComments;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView rejectBtn;

  @NonNull
  public final CheckBox siteVisitCheckbox;

  /**
   * Holds a ToolBarBinding built from the tool_bar1 view rather than the view itself, so callers
   * reach the tool bar through that nested binding.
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
   * Private, so bind is the only way to create an instance; it receives views already checked
   * non-null and only stores them.
   */
  private ActivityAutoNocViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView acceptBtn,
      @NonNull EditText autoNocComments, @NonNull LinearLayout layout1,
      @NonNull TextView rejectBtn, @NonNull CheckBox siteVisitCheckbox,
      @NonNull ToolBarBinding toolBar1, @NonNull TextView ttEvent, @NonNull TextView ttNo,
      @NonNull TextView ttRefrence, @NonNull TextView ttRemarks, @NonNull TextView ttSiteId,
      @NonNull TextView ttSiteName, @NonNull TextView ttStartTime, @NonNull TextView ttStatus,
      @NonNull TextView ttTitle) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.autoNocComments = autoNocComments;
    this.layout1 = layout1;
    this.rejectBtn = rejectBtn;
    this.siteVisitCheckbox = siteVisitCheckbox;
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
  public static ActivityAutoNocViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoNocViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root, which bind
    // needs; with attach true it would return the parent. parent only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_auto_noc_view, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoNocViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its findViewById, so a break leaves id naming exactly that view.
    // For example, if layout1 and tt_status are both absent, the break happens at layout1 and
    // tt_status is never looked up.
    missingId: {
      id = R.id.accept_btn;
      TextView acceptBtn = rootView.findViewById(id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.auto_noc_comments;
      EditText autoNocComments = rootView.findViewById(id);
      if (autoNocComments == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.reject_btn;
      TextView rejectBtn = rootView.findViewById(id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.site_visit_checkbox;
      CheckBox siteVisitCheckbox = rootView.findViewById(id);
      if (siteVisitCheckbox == null) {
        break missingId;
      }

      id = R.id.tool_bar1;
      // Looked up as a plain View because only its nested binding is kept. ToolBarBinding.bind
      // runs before the nine tt_ lookups, so it has already run when bind later throws for one of
      // them, and any exception it throws propagates unchanged.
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

      // Reached only when all fifteen lookups succeeded; the cast needs rootView to be a
      // RelativeLayout, matching getRoot's return type.
      return new ActivityAutoNocViewBinding((RelativeLayout) rootView, acceptBtn, autoNocComments,
          layout1, rejectBtn, siteVisitCheckbox, binding_toolBar1, ttEvent, ttNo, ttRefrence,
          ttRemarks, ttSiteId, ttSiteName, ttStartTime, ttStatus, ttTitle);
    }
    // id still holds the id whose lookup failed. getResourceName yields "package:id/name", e.g.
    // "com.teldabex.itsmapp:id/tt_no".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object whose
    // @NonNull fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

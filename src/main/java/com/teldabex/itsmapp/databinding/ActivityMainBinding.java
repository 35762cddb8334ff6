/*
 * Binds the main screen layout, whose root is a RelativeLayout, to 44 typed fields. These cover
 * the btn-prefixed RelativeLayout containers, three PieChart views from MPAndroidChart, their
 * titles and subtitles, the toolbar and the user and contract labels. inflate builds the tree and
 * always ends in bind, which looks up every ID in a fixed order and is the only caller of the
 * private constructor. A layout missing even one of these views cannot be bound at all. Removing a
 * view from the layout therefore means removing its field, its lookup and its constructor argument
 * together.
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
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoNocSubtitle;

  /**
   * Field names are the layout IDs with underscores dropped and the next letter capitalised, e.g.
   * bottom_layout becomes bottomLayout and btn_Summary_info becomes btnSummaryInfo; the lookups in
   * bind use the underscore form.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The btn fields are typed RelativeLayout, not Button, so they offer only the View and ViewGroup
   * API; if the layout puts another view class under one of these IDs, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnAutoNoc;

  @NonNull
  public final RelativeLayout btnCmMaintenance;

  @NonNull
  public final RelativeLayout btnExtrawork;

  @NonNull
  public final RelativeLayout btnFuelling;

  @NonNull
  public final RelativeLayout btnMaintenance;

  @NonNull
  public final RelativeLayout btnNoc;

  @NonNull
  public final RelativeLayout btnSiteAudit;

  @NonNull
  public final RelativeLayout btnSummaryInfo;

  @NonNull
  public final RelativeLayout btnsLayout;

  /**
   * Spelled as in the layout ID, so renaming the field alone would no longer match R.id.calander.
   */
  @NonNull
  public final TextView calander;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final TextView cmImg1;

  /**
   * The three PieChart fields are MPAndroidChart views; bind finds them like any other view and
   * puts no data into them.
   */
  @NonNull
  public final PieChart cmPieChart;

  @NonNull
  public final TextView cmSubtitle;

  @NonNull
  public final TextView fuellingSubtitle;

  /**
   * img1 to img5 are TextView, as are imgAuto, cmImg1 and siteAuditImg, so only the TextView API
   * is available on them.
   */
  @NonNull
  public final TextView img1;

  @NonNull
  public final TextView img2;

  @NonNull
  public final TextView img3;

  @NonNull
  public final TextView img4;

  @NonNull
  public final TextView img5;

  @NonNull
  public final TextView imgAuto;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final PieChart nocPieChart;

  @NonNull
  public final TextView nocSubtitle;

  @NonNull
  public final TextView notSyncSubtitle;

  @NonNull
  public final PieChart pmPieChart;

  @NonNull
  public final TextView pmSubtitle;

  @NonNull
  public final TextView poweredbyTv;

  @NonNull
  public final TextView siteAuditImg;

  @NonNull
  public final TextView siteAuditSubtitle;

  @NonNull
  public final TextView siteAuditTitle;

  @NonNull
  public final TextView titleAutoTv1;

  @NonNull
  public final TextView titleCmTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView titleTv3;

  @NonNull
  public final TextView titleTv4;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout usernameLayout;

  /**
   * Takes the root first and then each view in the same order as the fields; since many parameters
   * share a type, swapping two arguments in the call from bind would compile and quietly assign
   * the wrong views to fields.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoNocSubtitle, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout btnAutoNoc, @NonNull RelativeLayout btnCmMaintenance,
      @NonNull RelativeLayout btnExtrawork, @NonNull RelativeLayout btnFuelling,
      @NonNull RelativeLayout btnMaintenance, @NonNull RelativeLayout btnNoc,
      @NonNull RelativeLayout btnSiteAudit, @NonNull RelativeLayout btnSummaryInfo,
      @NonNull RelativeLayout btnsLayout, @NonNull TextView calander,
      @NonNull LinearLayout chartLayout, @NonNull TextView cmImg1, @NonNull PieChart cmPieChart,
      @NonNull TextView cmSubtitle, @NonNull TextView fuellingSubtitle, @NonNull TextView img1,
      @NonNull TextView img2, @NonNull TextView img3, @NonNull TextView img4, @NonNull TextView img5,
      @NonNull TextView imgAuto, @NonNull LinearLayout legendLayout, @NonNull PieChart nocPieChart,
      @NonNull TextView nocSubtitle, @NonNull TextView notSyncSubtitle, @NonNull PieChart pmPieChart,
      @NonNull TextView pmSubtitle, @NonNull TextView poweredbyTv, @NonNull TextView siteAuditImg,
      @NonNull TextView siteAuditSubtitle, @NonNull TextView siteAuditTitle,
      @NonNull TextView titleAutoTv1, @NonNull TextView titleCmTv, @NonNull TextView titleTv,
      @NonNull TextView titleTv1, @NonNull TextView titleTv2, @NonNull TextView titleTv3,
      @NonNull TextView titleTv4, @NonNull RelativeLayout toolBarLayout,
      @NonNull TextView tvContractName, @NonNull TextView userName,
      @NonNull RelativeLayout usernameLayout) {
    this.rootView = rootView;
    this.autoNocSubtitle = autoNocSubtitle;
    this.bottomLayout = bottomLayout;
    this.btnAutoNoc = btnAutoNoc;
    this.btnCmMaintenance = btnCmMaintenance;
    this.btnExtrawork = btnExtrawork;
    this.btnFuelling = btnFuelling;
    this.btnMaintenance = btnMaintenance;
    this.btnNoc = btnNoc;
    this.btnSiteAudit = btnSiteAudit;
    this.btnSummaryInfo = btnSummaryInfo;
    this.btnsLayout = btnsLayout;
    this.calander = calander;
    this.chartLayout = chartLayout;
    this.cmImg1 = cmImg1;
    this.cmPieChart = cmPieChart;
    this.cmSubtitle = cmSubtitle;
    this.fuellingSubtitle = fuellingSubtitle;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgAuto = imgAuto;
    this.legendLayout = legendLayout;
    this.nocPieChart = nocPieChart;
    this.nocSubtitle = nocSubtitle;
    this.notSyncSubtitle = notSyncSubtitle;
    this.pmPieChart = pmPieChart;
    this.pmSubtitle = pmSubtitle;
    this.poweredbyTv = poweredbyTv;
    this.siteAuditImg = siteAuditImg;
    this.siteAuditSubtitle = siteAuditSubtitle;
    this.siteAuditTitle = siteAuditTitle;
    this.titleAutoTv1 = titleAutoTv1;
    this.titleCmTv = titleCmTv;
    this.titleTv = titleTv;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
    this.titleTv4 = titleTv4;
    this.toolBarLayout = toolBarLayout;
    this.tvContractName = tvContractName;
    this.userName = userName;
    this.usernameLayout = usernameLayout;
  }

  /**
   * Returns exactly the view bind received, cast once at construction, so getRoot never inflates
   * again or looks anything up.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are computed from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so that this method can return the
    // inflated root instead of the parent; the flag is honoured by the addView below instead,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup so that, when a break fires, it names exactly the view
    // that was missing; the checks run top to bottom, so with two missing views only the earlier
    // one is reported.
    missingId: {
      id = R.id.autoNocSubtitle;
      TextView autoNocSubtitle = rootView.findViewById(id);
      if (autoNocSubtitle == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Example: if only btn_auto_noc were absent, autoNocSubtitle and bottom_layout resolve, id
      // is set here, the null check breaks out, and the message names btn_auto_noc.
      id = R.id.btn_auto_noc;
      RelativeLayout btnAutoNoc = rootView.findViewById(id);
      if (btnAutoNoc == null) {
        break missingId;
      }

      id = R.id.btn_cm_maintenance;
      RelativeLayout btnCmMaintenance = rootView.findViewById(id);
      if (btnCmMaintenance == null) {
        break missingId;
      }

      id = R.id.btn_extrawork;
      RelativeLayout btnExtrawork = rootView.findViewById(id);
      if (btnExtrawork == null) {
        break missingId;
      }

      id = R.id.btn_fuelling;
      RelativeLayout btnFuelling = rootView.findViewById(id);
      if (btnFuelling == null) {
        break missingId;
      }

      id = R.id.btn_maintenance;
      RelativeLayout btnMaintenance = rootView.findViewById(id);
      if (btnMaintenance == null) {
        break missingId;
      }

      id = R.id.btn_noc;
      RelativeLayout btnNoc = rootView.findViewById(id);
      if (btnNoc == null) {
        break missingId;
      }

      id = R.id.btn_siteAudit;
      RelativeLayout btnSiteAudit = rootView.findViewById(id);
      if (btnSiteAudit == null) {
        break missingId;
      }

      id = R.id.btn_Summary_info;
      RelativeLayout btnSummaryInfo = rootView.findViewById(id);
      if (btnSummaryInfo == null) {
        break missingId;
      }

      id = R.id.btns_layout;
      RelativeLayout btnsLayout = rootView.findViewById(id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.calander;
      TextView calander = rootView.findViewById(id);
      if (calander == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      LinearLayout chartLayout = rootView.findViewById(id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.cm_img1;
      TextView cmImg1 = rootView.findViewById(id);
      if (cmImg1 == null) {
        break missingId;
      }

      // findViewById is generic and takes PieChart from the variable's type, so a different view
      // class under this ID compiles but throws ClassCastException at this assignment instead of
      // reaching the null check.
      id = R.id.cm_pie_chart;
      PieChart cmPieChart = rootView.findViewById(id);
      if (cmPieChart == null) {
        break missingId;
      }

      id = R.id.cmSubtitle;
      TextView cmSubtitle = rootView.findViewById(id);
      if (cmSubtitle == null) {
        break missingId;
      }

      id = R.id.fuellingSubtitle;
      TextView fuellingSubtitle = rootView.findViewById(id);
      if (fuellingSubtitle == null) {
        break missingId;
      }

      id = R.id.img1;
      TextView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      TextView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      TextView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      TextView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      TextView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_auto;
      TextView imgAuto = rootView.findViewById(id);
      if (imgAuto == null) {
        break missingId;
      }

      id = R.id.legend_layout;
      LinearLayout legendLayout = rootView.findViewById(id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.noc_pie_chart;
      PieChart nocPieChart = rootView.findViewById(id);
      if (nocPieChart == null) {
        break missingId;
      }

      id = R.id.nocSubtitle;
      TextView nocSubtitle = rootView.findViewById(id);
      if (nocSubtitle == null) {
        break missingId;
      }

      id = R.id.notSyncSubtitle;
      TextView notSyncSubtitle = rootView.findViewById(id);
      if (notSyncSubtitle == null) {
        break missingId;
      }

      id = R.id.pm_pie_chart;
      PieChart pmPieChart = rootView.findViewById(id);
      if (pmPieChart == null) {
        break missingId;
      }

      id = R.id.pmSubtitle;
      TextView pmSubtitle = rootView.findViewById(id);
      if (pmSubtitle == null) {
        break missingId;
      }

      id = R.id.poweredby_tv;
      TextView poweredbyTv = rootView.findViewById(id);
      if (poweredbyTv == null) {
        break missingId;
      }

      id = R.id.siteAuditImg;
      TextView siteAuditImg = rootView.findViewById(id);
      if (siteAuditImg == null) {
        break missingId;
      }

      id = R.id.siteAuditSubtitle;
      TextView siteAuditSubtitle = rootView.findViewById(id);
      if (siteAuditSubtitle == null) {
        break missingId;
      }

      id = R.id.siteAuditTitle;
      TextView siteAuditTitle = rootView.findViewById(id);
      if (siteAuditTitle == null) {
        break missingId;
      }

      id = R.id.title_auto_tv1;
      TextView titleAutoTv1 = rootView.findViewById(id);
      if (titleAutoTv1 == null) {
        break missingId;
      }

      id = R.id.title_cm_tv;
      TextView titleCmTv = rootView.findViewById(id);
      if (titleCmTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv1;
      TextView titleTv1 = rootView.findViewById(id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.title_tv2;
      TextView titleTv2 = rootView.findViewById(id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.title_tv3;
      TextView titleTv3 = rootView.findViewById(id);
      if (titleTv3 == null) {
        break missingId;
      }

      id = R.id.title_tv4;
      TextView titleTv4 = rootView.findViewById(id);
      if (titleTv4 == null) {
        break missingId;
      }

      // tool_bar_layout is taken as a plain RelativeLayout here, whereas ActivityNocListBinding
      // wraps its tool_bar in a nested ToolBarBinding.
      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.username_layout;
      RelativeLayout usernameLayout = rootView.findViewById(id);
      if (usernameLayout == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned non-null; the root cast assumes the layout's top
      // element is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityMainBinding((RelativeLayout) rootView, autoNocSubtitle, bottomLayout,
          btnAutoNoc, btnCmMaintenance, btnExtrawork, btnFuelling, btnMaintenance, btnNoc,
          btnSiteAudit, btnSummaryInfo, btnsLayout, calander, chartLayout, cmImg1, cmPieChart,
          cmSubtitle, fuellingSubtitle, img1, img2, img3, img4, img5, imgAuto, legendLayout,
          nocPieChart, nocSubtitle, notSyncSubtitle, pmPieChart, pmSubtitle, poweredbyTv,
          siteAuditImg, siteAuditSubtitle, siteAuditTitle, titleAutoTv1, titleCmTv, titleTv,
          titleTv1, titleTv2, titleTv3, titleTv4, toolBarLayout, tvContractName, userName,
          usernameLayout);
    }
    // getResourceName yields the package:type/entry form, e.g. com.teldabex.itsmapp:id/btn_noc;
    // for an ID these resources do not know, it throws Resources.NotFoundException and this
    // message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, before any field
    // could be left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

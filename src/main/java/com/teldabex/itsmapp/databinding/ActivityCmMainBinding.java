/*
 * Binds R.layout.activity_cm_main, a LinearLayout root holding sixteen required views. Five are
 * RelativeLayouts (RelativeLayout01 and four btn_ layouts), four are ImageViews, and six are
 * TextViews (four titles, app version, user name); a tool bar is kept as a ToolBarBinding. Callers
 * inflate through either inflate overload or pass an existing tree to bind. Every path ends in
 * bind, whose sequential id checks yield either a complete binding or a NullPointerException
 * naming the first missing view. Fields are final and set once by the private constructor.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivityCmMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout01;

  @NonNull
  public final TextView appVersionText;

  /**
   * The four btn_ fields are typed as RelativeLayout, not Button, so code using them gets layout
   * containers and any listener it sets goes on the layout itself.
   */
  @NonNull
  public final RelativeLayout btnCompletedCm;

  @NonNull
  public final RelativeLayout btnPendingCm;

  @NonNull
  public final RelativeLayout btnPendingRequestsCm;

  @NonNull
  public final RelativeLayout btnWorkInProgressCm;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView titleTv3;

  /**
   * The only nested binding here, built from the tool_bar view; every other field holds a view
   * directly.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView userNameText;

  /**
   * Private; bind is its only caller and passes the views in parameter order, with the tool bar
   * already converted to its binding.
   */
  private ActivityCmMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeLayout01, @NonNull TextView appVersionText,
      @NonNull RelativeLayout btnCompletedCm, @NonNull RelativeLayout btnPendingCm,
      @NonNull RelativeLayout btnPendingRequestsCm, @NonNull RelativeLayout btnWorkInProgressCm,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView titleTv, @NonNull TextView titleTv1,
      @NonNull TextView titleTv2, @NonNull TextView titleTv3, @NonNull ToolBarBinding toolBar,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.RelativeLayout01 = RelativeLayout01;
    this.appVersionText = appVersionText;
    this.btnCompletedCm = btnCompletedCm;
    this.btnPendingCm = btnPendingCm;
    this.btnPendingRequestsCm = btnPendingRequestsCm;
    this.btnWorkInProgressCm = btnWorkInProgressCm;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.titleTv = titleTv;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
    this.toolBar = toolBar;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root that bind expects, not the parent
    // it would return on attach; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_cm_main, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Sixteen lookups run in field order, so the first absent view in that order is the one
    // reported; with img2 and title_tv both missing, the break comes at img2.
    missingId: {
      id = R.id.RelativeLayout01;
      RelativeLayout RelativeLayout01 = rootView.findViewById(id);
      if (RelativeLayout01 == null) {
        break missingId;
      }

      id = R.id.app_version_text;
      TextView appVersionText = rootView.findViewById(id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.btn_completed_cm;
      RelativeLayout btnCompletedCm = rootView.findViewById(id);
      if (btnCompletedCm == null) {
        break missingId;
      }

      id = R.id.btn_pending_cm;
      RelativeLayout btnPendingCm = rootView.findViewById(id);
      if (btnPendingCm == null) {
        break missingId;
      }

      id = R.id.btn_pending_requests_cm;
      RelativeLayout btnPendingRequestsCm = rootView.findViewById(id);
      if (btnPendingRequestsCm == null) {
        break missingId;
      }

      id = R.id.btn_work_in_progress_cm;
      RelativeLayout btnWorkInProgressCm = rootView.findViewById(id);
      if (btnWorkInProgressCm == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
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

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool bar binding is built before user_name_text is checked, so ToolBarBinding.bind has
      // already run when a missing user name view makes this method throw.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.user_name_text;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires a LinearLayout root,
      // otherwise ClassCastException is thrown instead of the missing-view error.
      return new ActivityCmMainBinding((LinearLayout) rootView, RelativeLayout01, appVersionText,
          btnCompletedCm, btnPendingCm, btnPendingRequestsCm, btnWorkInProgressCm, img1, img2, img3,
          img4, titleTv, titleTv1, titleTv2, titleTv3, binding_toolBar, userNameText);
    }
    // id holds the failed lookup's id, so the message names it, e.g. "Missing required view with
    // ID: com.teldabex.itsmapp:id/img3".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every field of a returned binding non-null, as the @NonNull annotations
    // declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

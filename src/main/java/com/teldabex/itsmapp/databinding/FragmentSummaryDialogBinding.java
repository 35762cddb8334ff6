/*
 * Looks up and holds the nine child views of the summary dialog layout, whose root must be a
 * RelativeLayout. Both inflate paths end in bind. bind checks each required id in a fixed order
 * and either builds the holder with every view or throws, naming the first id it could not find.
 * Callers reach the views through the public fields and the root through getRoot.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

/**
 * ViewBinding for {@code fragment_summary_dialog.xml}.
 */
public final class FragmentSummaryDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every child field comes from a lookup beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ImagesSyncSubtitle;

  @NonNull
  public final RelativeLayout btnDataSummary;

  @NonNull
  public final RelativeLayout btnImagesSummary;

  @NonNull
  public final TextView dataSyncSubtitle;

  @NonNull
  public final TextView img2;

  @NonNull
  public final TextView img3;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentSummaryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ImagesSyncSubtitle, @NonNull RelativeLayout btnDataSummary,
      @NonNull RelativeLayout btnImagesSummary, @NonNull TextView dataSyncSubtitle,
      @NonNull TextView img2, @NonNull TextView img3, @NonNull TextView summaryTitle,
      @NonNull TextView titleTv1, @NonNull TextView titleTv2) {
    this.rootView = rootView;
    this.ImagesSyncSubtitle = ImagesSyncSubtitle;
    this.btnDataSummary = btnDataSummary;
    this.btnImagesSummary = btnImagesSummary;
    this.dataSyncSubtitle = dataSyncSubtitle;
    this.img2 = img2;
    this.img3 = img3;
    this.summaryTitle = summaryTitle;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while the parent
    // still supplies layout parameters; attaching happens manually afterwards, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_summary_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, skipping the
    // return; for example, if btn_data_Summary is absent, the checks stop there and img2 and later
    // ids are never looked up.
    missingId: {
      id = R.id.ImagesSyncSubtitle;
      TextView ImagesSyncSubtitle = rootView.findViewById(id);
      if (ImagesSyncSubtitle == null) {
        break missingId;
      }

      id = R.id.btn_data_Summary;
      RelativeLayout btnDataSummary = rootView.findViewById(id);
      if (btnDataSummary == null) {
        break missingId;
      }

      id = R.id.btn_images_Summary;
      RelativeLayout btnImagesSummary = rootView.findViewById(id);
      if (btnImagesSummary == null) {
        break missingId;
      }

      id = R.id.dataSyncSubtitle;
      TextView dataSyncSubtitle = rootView.findViewById(id);
      if (dataSyncSubtitle == null) {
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

      id = R.id.summaryTitle;
      TextView summaryTitle = rootView.findViewById(id);
      if (summaryTitle == null) {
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentSummaryDialogBinding((RelativeLayout) rootView, ImagesSyncSubtitle,
          btnDataSummary, btnImagesSummary, dataSyncSubtitle, img2, img3, summaryTitle, titleTv1,
          titleTv2);
    }
    // Reached only after a break; getResourceName turns the numeric id into a package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_cm_dialog layout: four RelativeLayout rows, each
 * with title, subtitle and image text views, plus a dialog title. Both inflate overloads inflate
 * the layout and then hand its root to bind. bind looks up every view by id in a fixed order and
 * passes them all to the private constructor. If any lookup returns null, bind throws instead of
 * returning a partly filled object, so every public field of a returned instance refers to a real
 * view.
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

public final class FragmentCmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCompletedCm;

  @NonNull
  public final RelativeLayout btnPendingCm;

  @NonNull
  public final RelativeLayout btnPendingRequestsCm;

  @NonNull
  public final RelativeLayout btnWorkInProgressCm;

  /**
   * Declared as TextView, so findViewById assigns into a TextView variable; a view with this id
   * that is not a TextView fails with ClassCastException during bind.
   */
  @NonNull
  public final TextView img2;

  @NonNull
  public final TextView img3;

  @NonNull
  public final TextView img4;

  @NonNull
  public final TextView img5;

  @NonNull
  public final TextView subtitleTv1;

  @NonNull
  public final TextView subtitleTv2;

  @NonNull
  public final TextView subtitleTv3;

  @NonNull
  public final TextView subtitleTv4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView titleTv3;

  @NonNull
  public final TextView titleTv4;

  private FragmentCmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCompletedCm, @NonNull RelativeLayout btnPendingCm,
      @NonNull RelativeLayout btnPendingRequestsCm, @NonNull RelativeLayout btnWorkInProgressCm,
      @NonNull TextView img2, @NonNull TextView img3, @NonNull TextView img4,
      @NonNull TextView img5, @NonNull TextView subtitleTv1, @NonNull TextView subtitleTv2,
      @NonNull TextView subtitleTv3, @NonNull TextView subtitleTv4, @NonNull TextView title,
      @NonNull TextView titleTv1, @NonNull TextView titleTv2, @NonNull TextView titleTv3,
      @NonNull TextView titleTv4) {
    this.rootView = rootView;
    this.btnCompletedCm = btnCompletedCm;
    this.btnPendingCm = btnPendingCm;
    this.btnPendingRequestsCm = btnPendingRequestsCm;
    this.btnWorkInProgressCm = btnWorkInProgressCm;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.subtitleTv1 = subtitleTv1;
    this.subtitleTv2 = subtitleTv2;
    this.subtitleTv3 = subtitleTv3;
    this.subtitleTv4 = subtitleTv4;
    this.title = title;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
    this.titleTv4 = titleTv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent from which to build layout
    // params, so the root's layout_width and layout_height values are dropped until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached, even when a parent is given, so the parent only
    // supplies layout params. Adding the view by hand on the next lines keeps that step separate
    // from inflation.
    View root = inflater.inflate(R.layout.fragment_cm_dialog, parent, false);
    // Passing true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it names exactly the view that
    // was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw. Because
    // lookups run in field order, the error names the first missing view; for example, a layout
    // lacking both img3 and title reports img3.
    missingId: {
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

      id = R.id.subtitle_tv1;
      TextView subtitleTv1 = rootView.findViewById(id);
      if (subtitleTv1 == null) {
        break missingId;
      }

      id = R.id.subtitle_tv2;
      TextView subtitleTv2 = rootView.findViewById(id);
      if (subtitleTv2 == null) {
        break missingId;
      }

      id = R.id.subtitle_tv3;
      TextView subtitleTv3 = rootView.findViewById(id);
      if (subtitleTv3 == null) {
        break missingId;
      }

      id = R.id.subtitle_tv4;
      TextView subtitleTv4 = rootView.findViewById(id);
      if (subtitleTv4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      // The cast assumes the bound root is a RelativeLayout; any other root type throws
      // ClassCastException here, even when all child views were found.
      return new FragmentCmDialogBinding((RelativeLayout) rootView, btnCompletedCm, btnPendingCm,
          btnPendingRequestsCm, btnWorkInProgressCm, img2, img3, img4, img5, subtitleTv1,
          subtitleTv2, subtitleTv3, subtitleTv4, title, titleTv1, titleTv2, titleTv3, titleTv4);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

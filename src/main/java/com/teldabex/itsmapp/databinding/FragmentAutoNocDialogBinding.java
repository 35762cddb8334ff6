/*
 * Wraps the auto NOC dialog layout, whose RelativeLayout root holds four RelativeLayouts and
 * thirteen TextViews, and exposes each of them as a final field. The inflate overloads inflate the
 * layout and call bind. bind checks every required view and either builds the wrapper through the
 * private constructor or throws a NullPointerException naming the first id it could not find.
 * Nothing is looked up after construction, so callers reach the views directly through the fields.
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

public final class FragmentAutoNocDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCompletedTts;

  @NonNull
  public final RelativeLayout btnPendingRequests;

  @NonNull
  public final RelativeLayout btnPendingTts;

  @NonNull
  public final RelativeLayout btnWorkInProgressTts;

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

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * stored fields is null.
   */
  private FragmentAutoNocDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCompletedTts, @NonNull RelativeLayout btnPendingRequests,
      @NonNull RelativeLayout btnPendingTts, @NonNull RelativeLayout btnWorkInProgressTts,
      @NonNull TextView img2, @NonNull TextView img3, @NonNull TextView img4,
      @NonNull TextView img5, @NonNull TextView subtitleTv1, @NonNull TextView subtitleTv2,
      @NonNull TextView subtitleTv3, @NonNull TextView subtitleTv4, @NonNull TextView title,
      @NonNull TextView titleTv1, @NonNull TextView titleTv2, @NonNull TextView titleTv3,
      @NonNull TextView titleTv4) {
    this.rootView = rootView;
    this.btnCompletedTts = btnCompletedTts;
    this.btnPendingRequests = btnPendingRequests;
    this.btnPendingTts = btnPendingTts;
    this.btnWorkInProgressTts = btnWorkInProgressTts;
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
  public static FragmentAutoNocDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoNocDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root to the parent itself when attachToParent is
    // true. This keeps the object passed to bind the dialog layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_auto_noc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoNocDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before calling findViewById. Whichever check breaks out of
    // this block therefore leaves id pointing at the missing view, and the checks stop at the
    // first failure.
    missingId: {
      // For example, if btn_pending_tts is absent, the first two lookups succeed, id is set to
      // R.id.btn_pending_tts and the third check breaks out. The exception then names that id, and
      // the later views are never searched.
      id = R.id.btn_completed_tts;
      RelativeLayout btnCompletedTts = rootView.findViewById(id);
      if (btnCompletedTts == null) {
        break missingId;
      }

      id = R.id.btn_pending_requests;
      RelativeLayout btnPendingRequests = rootView.findViewById(id);
      if (btnPendingRequests == null) {
        break missingId;
      }

      id = R.id.btn_pending_tts;
      RelativeLayout btnPendingTts = rootView.findViewById(id);
      if (btnPendingTts == null) {
        break missingId;
      }

      id = R.id.btn_work_in_progress_tts;
      RelativeLayout btnWorkInProgressTts = rootView.findViewById(id);
      if (btnWorkInProgressTts == null) {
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

      // Reached only when all seventeen lookups found a view. The root is cast to RelativeLayout,
      // which throws ClassCastException if the inflated root is some other type.
      return new FragmentAutoNocDialogBinding((RelativeLayout) rootView, btnCompletedTts,
          btnPendingRequests, btnPendingTts, btnWorkInProgressTts, img2, img3, img4, img5,
          subtitleTv1, subtitleTv2, subtitleTv3, subtitleTv4, title, titleTv1, titleTv2, titleTv3,
          titleTv4);
    }
    // Turns the missing id into its full resource name, such as com.teldabex.itsmapp:id/title_tv3,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

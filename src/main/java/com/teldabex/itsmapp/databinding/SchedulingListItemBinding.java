/*
 * Binds the scheduling_list_item layout: a LinearLayout root holding a CardView, a RelativeLayout
 * named circle and three TextViews for a schedule's number, text and date. inflate creates the
 * tree and hands it to bind. bind checks the five children in a fixed order and either returns a
 * new binding or throws a NullPointerException naming the first missing id. The ids circle,
 * schedule_date, schedule_number and schedule_text also appear in scheduling_list_item_dummy, so
 * those names resolve to the same R.id constants in both bindings.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class SchedulingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout circle;

  @NonNull
  public final TextView scheduleDate;

  @NonNull
  public final TextView scheduleNumber;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final CardView schedulingCardView;

  /**
   * Private so that every instance comes from bind with all five views present.
   */
  private SchedulingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout circle, @NonNull TextView scheduleDate,
      @NonNull TextView scheduleNumber, @NonNull TextView scheduleText,
      @NonNull CardView schedulingCardView) {
    this.rootView = rootView;
    this.circle = circle;
    this.scheduleDate = scheduleDate;
    this.scheduleNumber = scheduleNumber;
    this.scheduleText = scheduleText;
    this.schedulingCardView = schedulingCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scheduling_list_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.circle;
      RelativeLayout circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.schedule_date;
      TextView scheduleDate = rootView.findViewById(id);
      if (scheduleDate == null) {
        break missingId;
      }

      id = R.id.schedule_number;
      TextView scheduleNumber = rootView.findViewById(id);
      if (scheduleNumber == null) {
        break missingId;
      }

      id = R.id.schedule_text;
      TextView scheduleText = rootView.findViewById(id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.scheduling_card_view;
      CardView schedulingCardView = rootView.findViewById(id);
      if (schedulingCardView == null) {
        break missingId;
      }

      // Casts to LinearLayout; a tree with another root type throws ClassCastException.
      return new SchedulingListItemBinding((LinearLayout) rootView, circle, scheduleDate,
          scheduleNumber, scheduleText, schedulingCardView);
    }
    // id holds the lookup that failed. For example, a layout lacking schedule_number makes the
    // message end in ":id/schedule_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

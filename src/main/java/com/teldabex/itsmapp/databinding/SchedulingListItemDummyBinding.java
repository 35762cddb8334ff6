/*
 * Binds the scheduling_list_item_dummy layout: a RelativeLayout root with a circle RelativeLayout,
 * a LinearLayout date_tv and five TextViews, including dateLabel and day_tv. inflate builds the
 * tree and calls bind. bind resolves the seven ids in the same order as the fields, so the first
 * absent one is the one reported. Unlike the scheduling_list_item binding, it has no CardView
 * field and its root is a RelativeLayout. The two bindings are therefore not interchangeable, even
 * though four of their ids match.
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

public final class SchedulingListItemDummyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout circle;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout dateTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView scheduleDate;

  @NonNull
  public final TextView scheduleNumber;

  @NonNull
  public final TextView scheduleText;

  /**
   * Private; bind is the only caller and has checked each argument for null.
   */
  private SchedulingListItemDummyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circle, @NonNull TextView dateLabel, @NonNull LinearLayout dateTv,
      @NonNull TextView dayTv, @NonNull TextView scheduleDate, @NonNull TextView scheduleNumber,
      @NonNull TextView scheduleText) {
    this.rootView = rootView;
    this.circle = circle;
    this.dateLabel = dateLabel;
    this.dateTv = dateTv;
    this.dayTv = dayTv;
    this.scheduleDate = scheduleDate;
    this.scheduleNumber = scheduleNumber;
    this.scheduleText = scheduleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingListItemDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's own layout parameters in the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingListItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching is left to the check below,
    // so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.scheduling_list_item_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingListItemDummyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.circle;
      RelativeLayout circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      // A view with this id that is not a LinearLayout makes this assignment throw
      // ClassCastException, rather than breaking to the missing-id error.
      id = R.id.date_tv;
      LinearLayout dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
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

      // Requires the root itself to be a RelativeLayout.
      return new SchedulingListItemDummyBinding((RelativeLayout) rootView, circle, dateLabel,
          dateTv, dayTv, scheduleDate, scheduleNumber, scheduleText);
    }
    // For example, "com.teldabex.itsmapp:id/day_tv" when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

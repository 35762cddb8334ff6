/*
 * Holds typed references to the views of the calendar_view layout, whose root is a LinearLayout.
 * The layout has a header with previous and forward buttons and a date label, a bar of seven
 * weekday labels, and a CalendarViewPager. Both inflate overloads delegate to bind, which resolves
 * thirteen child views by id in a fixed order and passes them to the private constructor. bind
 * throws if any id is missing, so a constructed binding never holds a null field.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.CalanderView.extensions.CalendarViewPager;
import com.teldabex.itsmapp.R;

public final class CalendarViewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abbreviationsBar;

  @NonNull
  public final ConstraintLayout calendarHeader;

  /**
   * Typed as the app's own CalendarViewPager, so the view found under this id must be that class
   * or a subclass.
   */
  @NonNull
  public final CalendarViewPager calendarViewPager;

  @NonNull
  public final TextView currentDateLabel;

  @NonNull
  public final ImageButton forwardButton;

  /**
   * The seven weekday labels are separate fields. bind looks them up in alphabetical order of
   * their ids, not in week order.
   */
  @NonNull
  public final TextView fridayLabel;

  @NonNull
  public final TextView mondayLabel;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final TextView saturdayLabel;

  @NonNull
  public final TextView sundayLabel;

  @NonNull
  public final TextView thursdayLabel;

  @NonNull
  public final TextView tuesdayLabel;

  @NonNull
  public final TextView wednesdayLabel;

  /**
   * Only bind calls this, after all thirteen lookups have returned non-null views; it stores the
   * references unchanged.
   */
  private CalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abbreviationsBar, @NonNull ConstraintLayout calendarHeader,
      @NonNull CalendarViewPager calendarViewPager, @NonNull TextView currentDateLabel,
      @NonNull ImageButton forwardButton, @NonNull TextView fridayLabel,
      @NonNull TextView mondayLabel, @NonNull ImageButton previousButton,
      @NonNull TextView saturdayLabel, @NonNull TextView sundayLabel,
      @NonNull TextView thursdayLabel, @NonNull TextView tuesdayLabel,
      @NonNull TextView wednesdayLabel) {
    this.rootView = rootView;
    this.abbreviationsBar = abbreviationsBar;
    this.calendarHeader = calendarHeader;
    this.calendarViewPager = calendarViewPager;
    this.currentDateLabel = currentDateLabel;
    this.forwardButton = forwardButton;
    this.fridayLabel = fridayLabel;
    this.mondayLabel = mondayLabel;
    this.previousButton = previousButton;
    this.saturdayLabel = saturdayLabel;
    this.sundayLabel = sundayLabel;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayLabel = wednesdayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root has no container layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to build layout parameters for the root; attaching
   * happens through addView, so attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first missing id breaks out of the labelled block, so
   * only that one id is reported. The root must be a LinearLayout, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.abbreviationsBar;
      LinearLayout abbreviationsBar = rootView.findViewById(id);
      if (abbreviationsBar == null) {
        break missingId;
      }

      id = R.id.calendarHeader;
      ConstraintLayout calendarHeader = rootView.findViewById(id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.calendarViewPager;
      // findViewById is generic, so the cast to CalendarViewPager happens at this assignment. A
      // view of another class under this id throws ClassCastException here, not a missing-view
      // error.
      CalendarViewPager calendarViewPager = rootView.findViewById(id);
      if (calendarViewPager == null) {
        break missingId;
      }

      id = R.id.currentDateLabel;
      TextView currentDateLabel = rootView.findViewById(id);
      if (currentDateLabel == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageButton forwardButton = rootView.findViewById(id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.fridayLabel;
      TextView fridayLabel = rootView.findViewById(id);
      if (fridayLabel == null) {
        break missingId;
      }

      id = R.id.mondayLabel;
      TextView mondayLabel = rootView.findViewById(id);
      if (mondayLabel == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageButton previousButton = rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.saturdayLabel;
      TextView saturdayLabel = rootView.findViewById(id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.sundayLabel;
      TextView sundayLabel = rootView.findViewById(id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.thursdayLabel;
      TextView thursdayLabel = rootView.findViewById(id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tuesdayLabel;
      TextView tuesdayLabel = rootView.findViewById(id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.wednesdayLabel;
      TextView wednesdayLabel = rootView.findViewById(id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      return new CalendarViewBinding((LinearLayout) rootView, abbreviationsBar, calendarHeader,
          calendarViewPager, currentDateLabel, forwardButton, fridayLabel, mondayLabel,
          previousButton, saturdayLabel, sundayLabel, thursdayLabel, tuesdayLabel,
          wednesdayLabel);
    }
    // Reached only by a break; id names the lookup that failed, and getResourceName gives its
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

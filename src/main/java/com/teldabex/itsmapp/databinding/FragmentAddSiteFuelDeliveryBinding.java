/*
 * Gives typed access to the site fuel delivery form. The static inflate and bind methods have the
 * data-binding library inflate or look up fragment_add_site_fuel_delivery and return its generated
 * Impl, with every view already found. The fields cover a delivery part, a fuel part and two
 * generator blocks, and most value views sit beside a label TextView. Callers set a
 * SiteFuelMovementBean with setBean and read or fill the rest of the form through the public
 * fields. getBean returns the last bean set, or null before any.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;

/**
 * Data-binding base for fragment_add_site_fuel_delivery: the delivery form's views as typed fields
 * and the SiteFuelMovementBean the Impl subclass shows in them.
 */
public abstract class FragmentAddSiteFuelDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView activityAddSiteFuelContainer;

  @NonNull
  public final RelativeLayout activityAddSiteFuelContainerLayout;

  /**
   * Labels such as this one are TextViews, each paired with a value view whose name adds Val.
   */
  @NonNull
  public final TextView activityAddSiteFuelDeliveryComment;

  @NonNull
  public final EditText activityAddSiteFuelDeliveryCommentVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDelivered;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryAfter;

  /**
   * This is declared as a TextView, unlike the EditText for the before value, so the user cannot
   * type an after value; only code sets its text.
   */
  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryAfterVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryBefore;

  @NonNull
  public final EditText activityAddSiteFuelDeliveryDeliveryBeforeVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryChecklistNumber;

  @NonNull
  public final EditText activityAddSiteFuelDeliveryDeliveryChecklistNumberVal;

  /**
   * The delivered amount is typed here, but its label is activityAddSiteFuelDeliveryDelivered,
   * which breaks the DeliveryX / DeliveryXVal naming that the other pairs follow.
   */
  @NonNull
  public final EditText activityAddSiteFuelDeliveryDeliveryDeliveredVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryFuelSection;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryGridMeter;

  @NonNull
  public final EditText activityAddSiteFuelDeliveryDeliveryGridMeterVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryIn;

  /**
   * The in, out and remaining bulk values are TextViews rather than EditTexts, so they only show
   * text the code puts in them.
   */
  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryInVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryOut;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryOutVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryRemainingBulk;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryRemainingBulkVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliverySection;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliverySite;

  /**
   * Site and vehicle end in Value rather than Val and are TextViews, so they are shown, not typed;
   * search for both suffixes when collecting the form's views.
   */
  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliverySiteValue;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryTicketNumber;

  @NonNull
  public final EditText activityAddSiteFuelDeliveryDeliveryTicketNumberVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryVehicle;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryVehicleValue;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryGeneratorSection;

  /**
   * Submitting goes through this CardView and continuing through tvContinueButton; both are plain
   * views here, and the binding attaches no click handling to them.
   */
  @NonNull
  public final CardView activityAddSiteFuelDeliverySubmitButton;

  /**
   * Each generator view from here on without a trailing 2 has a twin of the same type ending in 2,
   * so both generator blocks expose the same controls.
   */
  @NonNull
  public final TextView genModeSelectedTextPm;

  @NonNull
  public final TextView genModeSelectedTextPm2;

  @NonNull
  public final TextView genModeTextviewPm;

  @NonNull
  public final TextView genModeTextviewPm2;

  @NonNull
  public final TextView genrunhourItemEngName;

  @NonNull
  public final TextView genrunhourItemEngName2;

  @NonNull
  public final TextView genrunhourItemRunHour;

  @NonNull
  public final TextView genrunhourItemRunHour2;

  /**
   * Run hours and mode remarks are the editable views of each generator block, and the mode is
   * picked from modeSpinnerForPm or modeSpinnerForPm2.
   */
  @NonNull
  public final EditText genrunhourItemRunHourVal;

  @NonNull
  public final EditText genrunhourItemRunHourVal2;

  @NonNull
  public final EditText modeRemarksEdittextPm;

  @NonNull
  public final EditText modeRemarksEdittextPm2;

  @NonNull
  public final TextView modeRemarksTextviewPm;

  @NonNull
  public final TextView modeRemarksTextviewPm2;

  @NonNull
  public final Spinner modeSpinnerForPm;

  @NonNull
  public final Spinner modeSpinnerForPm2;

  /**
   * There is one RelativeLayout per generator block, named with 1 and 2, whereas the other twins
   * use no suffix and 2.
   */
  @NonNull
  public final RelativeLayout rvSectionGenHour1;

  @NonNull
  public final RelativeLayout rvSectionGenHour2;

  /**
   * FragmentAddFuelPoBinding has a field of the same name, but the two belong to different layouts
   * and are different views.
   */
  @NonNull
  public final TextView tvContinueButton;

  /**
   * Null until setBean is called.
   */
  @Bindable
  protected SiteFuelMovementBean mBean;

  /**
   * The generated Impl calls this with every view already cast out of its bindings array, in
   * exactly this parameter order.
   */
  protected FragmentAddSiteFuelDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView activityAddSiteFuelContainer,
      RelativeLayout activityAddSiteFuelContainerLayout,
      TextView activityAddSiteFuelDeliveryComment, EditText activityAddSiteFuelDeliveryCommentVal,
      TextView activityAddSiteFuelDeliveryDelivered,
      TextView activityAddSiteFuelDeliveryDeliveryAfter,
      TextView activityAddSiteFuelDeliveryDeliveryAfterVal,
      TextView activityAddSiteFuelDeliveryDeliveryBefore,
      EditText activityAddSiteFuelDeliveryDeliveryBeforeVal,
      TextView activityAddSiteFuelDeliveryDeliveryChecklistNumber,
      EditText activityAddSiteFuelDeliveryDeliveryChecklistNumberVal,
      EditText activityAddSiteFuelDeliveryDeliveryDeliveredVal,
      TextView activityAddSiteFuelDeliveryDeliveryFuelSection,
      TextView activityAddSiteFuelDeliveryDeliveryGridMeter,
      EditText activityAddSiteFuelDeliveryDeliveryGridMeterVal,
      TextView activityAddSiteFuelDeliveryDeliveryIn,
      TextView activityAddSiteFuelDeliveryDeliveryInVal,
      TextView activityAddSiteFuelDeliveryDeliveryOut,
      TextView activityAddSiteFuelDeliveryDeliveryOutVal,
      TextView activityAddSiteFuelDeliveryDeliveryRemainingBulk,
      TextView activityAddSiteFuelDeliveryDeliveryRemainingBulkVal,
      TextView activityAddSiteFuelDeliveryDeliverySection,
      TextView activityAddSiteFuelDeliveryDeliverySite,
      TextView activityAddSiteFuelDeliveryDeliverySiteValue,
      TextView activityAddSiteFuelDeliveryDeliveryTicketNumber,
      EditText activityAddSiteFuelDeliveryDeliveryTicketNumberVal,
      TextView activityAddSiteFuelDeliveryDeliveryVehicle,
      TextView activityAddSiteFuelDeliveryDeliveryVehicleValue,
      TextView activityAddSiteFuelDeliveryGeneratorSection,
      CardView activityAddSiteFuelDeliverySubmitButton, TextView genModeSelectedTextPm,
      TextView genModeSelectedTextPm2, TextView genModeTextviewPm, TextView genModeTextviewPm2,
      TextView genrunhourItemEngName, TextView genrunhourItemEngName2,
      TextView genrunhourItemRunHour, TextView genrunhourItemRunHour2,
      EditText genrunhourItemRunHourVal, EditText genrunhourItemRunHourVal2,
      EditText modeRemarksEdittextPm, EditText modeRemarksEdittextPm2,
      TextView modeRemarksTextviewPm, TextView modeRemarksTextviewPm2, Spinner modeSpinnerForPm,
      Spinner modeSpinnerForPm2, RelativeLayout rvSectionGenHour1, RelativeLayout rvSectionGenHour2,
      TextView tvContinueButton) {
    // _localFieldCount sets how many observable fields the base class tracks for change callbacks;
    // the number comes from the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    // There are forty-nine views, many of the same type, so only the Impl's argument order decides
    // which view lands in which field, and a swapped pair still compiles.
    this.activityAddSiteFuelContainer = activityAddSiteFuelContainer;
    this.activityAddSiteFuelContainerLayout = activityAddSiteFuelContainerLayout;
    this.activityAddSiteFuelDeliveryComment = activityAddSiteFuelDeliveryComment;
    this.activityAddSiteFuelDeliveryCommentVal = activityAddSiteFuelDeliveryCommentVal;
    this.activityAddSiteFuelDeliveryDelivered = activityAddSiteFuelDeliveryDelivered;
    this.activityAddSiteFuelDeliveryDeliveryAfter = activityAddSiteFuelDeliveryDeliveryAfter;
    this.activityAddSiteFuelDeliveryDeliveryAfterVal = activityAddSiteFuelDeliveryDeliveryAfterVal;
    this.activityAddSiteFuelDeliveryDeliveryBefore = activityAddSiteFuelDeliveryDeliveryBefore;
    this.activityAddSiteFuelDeliveryDeliveryBeforeVal = activityAddSiteFuelDeliveryDeliveryBeforeVal;
    this.activityAddSiteFuelDeliveryDeliveryChecklistNumber = activityAddSiteFuelDeliveryDeliveryChecklistNumber;
    this.activityAddSiteFuelDeliveryDeliveryChecklistNumberVal = activityAddSiteFuelDeliveryDeliveryChecklistNumberVal;
    this.activityAddSiteFuelDeliveryDeliveryDeliveredVal = activityAddSiteFuelDeliveryDeliveryDeliveredVal;
    this.activityAddSiteFuelDeliveryDeliveryFuelSection = activityAddSiteFuelDeliveryDeliveryFuelSection;
    this.activityAddSiteFuelDeliveryDeliveryGridMeter = activityAddSiteFuelDeliveryDeliveryGridMeter;
    this.activityAddSiteFuelDeliveryDeliveryGridMeterVal = activityAddSiteFuelDeliveryDeliveryGridMeterVal;
    this.activityAddSiteFuelDeliveryDeliveryIn = activityAddSiteFuelDeliveryDeliveryIn;
    this.activityAddSiteFuelDeliveryDeliveryInVal = activityAddSiteFuelDeliveryDeliveryInVal;
    this.activityAddSiteFuelDeliveryDeliveryOut = activityAddSiteFuelDeliveryDeliveryOut;
    this.activityAddSiteFuelDeliveryDeliveryOutVal = activityAddSiteFuelDeliveryDeliveryOutVal;
    this.activityAddSiteFuelDeliveryDeliveryRemainingBulk = activityAddSiteFuelDeliveryDeliveryRemainingBulk;
    this.activityAddSiteFuelDeliveryDeliveryRemainingBulkVal = activityAddSiteFuelDeliveryDeliveryRemainingBulkVal;
    this.activityAddSiteFuelDeliveryDeliverySection = activityAddSiteFuelDeliveryDeliverySection;
    this.activityAddSiteFuelDeliveryDeliverySite = activityAddSiteFuelDeliveryDeliverySite;
    this.activityAddSiteFuelDeliveryDeliverySiteValue = activityAddSiteFuelDeliveryDeliverySiteValue;
    this.activityAddSiteFuelDeliveryDeliveryTicketNumber = activityAddSiteFuelDeliveryDeliveryTicketNumber;
    this.activityAddSiteFuelDeliveryDeliveryTicketNumberVal = activityAddSiteFuelDeliveryDeliveryTicketNumberVal;
    this.activityAddSiteFuelDeliveryDeliveryVehicle = activityAddSiteFuelDeliveryDeliveryVehicle;
    this.activityAddSiteFuelDeliveryDeliveryVehicleValue = activityAddSiteFuelDeliveryDeliveryVehicleValue;
    this.activityAddSiteFuelDeliveryGeneratorSection = activityAddSiteFuelDeliveryGeneratorSection;
    this.activityAddSiteFuelDeliverySubmitButton = activityAddSiteFuelDeliverySubmitButton;
    this.genModeSelectedTextPm = genModeSelectedTextPm;
    this.genModeSelectedTextPm2 = genModeSelectedTextPm2;
    this.genModeTextviewPm = genModeTextviewPm;
    this.genModeTextviewPm2 = genModeTextviewPm2;
    this.genrunhourItemEngName = genrunhourItemEngName;
    this.genrunhourItemEngName2 = genrunhourItemEngName2;
    this.genrunhourItemRunHour = genrunhourItemRunHour;
    this.genrunhourItemRunHour2 = genrunhourItemRunHour2;
    this.genrunhourItemRunHourVal = genrunhourItemRunHourVal;
    this.genrunhourItemRunHourVal2 = genrunhourItemRunHourVal2;
    this.modeRemarksEdittextPm = modeRemarksEdittextPm;
    this.modeRemarksEdittextPm2 = modeRemarksEdittextPm2;
    this.modeRemarksTextviewPm = modeRemarksTextviewPm;
    this.modeRemarksTextviewPm2 = modeRemarksTextviewPm2;
    this.modeSpinnerForPm = modeSpinnerForPm;
    this.modeSpinnerForPm2 = modeSpinnerForPm2;
    this.rvSectionGenHour1 = rvSectionGenHour1;
    this.rvSectionGenHour2 = rvSectionGenHour2;
    this.tvContinueButton = tvContinueButton;
  }

  /**
   * The Impl stores the bean and schedules a rebind; the views update on the next binding pass.
   */
  public abstract void setBean(@Nullable SiteFuelMovementBean bean);

  /**
   * Returns the stored bean and reads nothing from the views, so text typed into the form is not
   * collected by this call.
   */
  @Nullable
  public SiteFuelMovementBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentAddSiteFuelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set on DataBindingUtil, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSiteFuelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in its binding; with attachToRoot false,
    // root only lends layout parameters, and the caller adds getRoot() itself.
    return ViewDataBinding.<FragmentAddSiteFuelDeliveryBinding>inflateInternal(inflater, R.layout.fragment_add_site_fuel_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddSiteFuelDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the resulting view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSiteFuelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's root view gets no layout parameters from a parent until it is
    // added to one.
    return ViewDataBinding.<FragmentAddSiteFuelDeliveryBinding>inflateInternal(inflater, R.layout.fragment_add_site_fuel_delivery, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_add_site_fuel_delivery.
   */
  public static FragmentAddSiteFuelDeliveryBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate methods do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSiteFuelDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds for the view, and the cast relies
    // on the view coming from this layout.
    return (FragmentAddSiteFuelDeliveryBinding)bind(component, view, R.layout.fragment_add_site_fuel_delivery);
  }
}

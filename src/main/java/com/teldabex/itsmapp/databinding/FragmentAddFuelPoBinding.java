/*
 * Gives typed access to the fuel purchase order form. The static inflate and bind methods have the
 * data-binding library inflate or look up fragment_add_fuel_po and return the generated Impl, with
 * every view already found. Callers then call setBean and read the form through the public view
 * fields. getBean returns whichever bean was last set.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.POBean;

/**
 * Data-binding base for fragment_add_fuel_po: the purchase order form's views as typed fields and
 * the POBean whose PO number the Impl subclass binds.
 */
public abstract class FragmentAddFuelPoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityAddFuelPoContainerLayout;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryInVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryPoNumber;

  /**
   * This is the only view tied to the bean: the Impl fills it from the PO number and copies each
   * edit back, so getBean().getPoNumber() follows what the user types.
   */
  @NonNull
  public final EditText activityAddSiteFuelDeliveryPoNumberVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryPoQuantity;

  /**
   * Quantity and unit price have no binding expression, so their text never reaches the bean
   * through this binding.
   */
  @NonNull
  public final EditText activityAddSiteFuelDeliveryPoQuantityVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryTotalPrice;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryUnitPrice;

  @NonNull
  public final EditText activityAddSiteFuelDeliveryUnitPriceVal;

  @NonNull
  public final CardView activityAddSiteFuelPoSubmitButton;

  @NonNull
  public final TextView tvContinueButton;

  /**
   * Null until setBean is called.
   */
  @Bindable
  protected POBean mBean;

  protected FragmentAddFuelPoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityAddFuelPoContainerLayout,
      TextView activityAddSiteFuelDeliveryDeliveryInVal,
      TextView activityAddSiteFuelDeliveryPoNumber, EditText activityAddSiteFuelDeliveryPoNumberVal,
      TextView activityAddSiteFuelDeliveryPoQuantity,
      EditText activityAddSiteFuelDeliveryPoQuantityVal,
      TextView activityAddSiteFuelDeliveryTotalPrice, TextView activityAddSiteFuelDeliveryUnitPrice,
      EditText activityAddSiteFuelDeliveryUnitPriceVal, CardView activityAddSiteFuelPoSubmitButton,
      TextView tvContinueButton) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 0 because
    // it watches no observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    // Several parameters share a type, so only the Impl's argument order decides which view lands
    // in which field; a swapped pair still compiles and only shows up at run time.
    this.activityAddFuelPoContainerLayout = activityAddFuelPoContainerLayout;
    this.activityAddSiteFuelDeliveryDeliveryInVal = activityAddSiteFuelDeliveryDeliveryInVal;
    this.activityAddSiteFuelDeliveryPoNumber = activityAddSiteFuelDeliveryPoNumber;
    this.activityAddSiteFuelDeliveryPoNumberVal = activityAddSiteFuelDeliveryPoNumberVal;
    this.activityAddSiteFuelDeliveryPoQuantity = activityAddSiteFuelDeliveryPoQuantity;
    this.activityAddSiteFuelDeliveryPoQuantityVal = activityAddSiteFuelDeliveryPoQuantityVal;
    this.activityAddSiteFuelDeliveryTotalPrice = activityAddSiteFuelDeliveryTotalPrice;
    this.activityAddSiteFuelDeliveryUnitPrice = activityAddSiteFuelDeliveryUnitPrice;
    this.activityAddSiteFuelDeliveryUnitPriceVal = activityAddSiteFuelDeliveryUnitPriceVal;
    this.activityAddSiteFuelPoSubmitButton = activityAddSiteFuelPoSubmitButton;
    this.tvContinueButton = tvContinueButton;
  }

  /**
   * The Impl stores the bean and schedules a rebind; the views update on the next binding pass.
   */
  public abstract void setBean(@Nullable POBean bean);

  /**
   * Returns the bean itself, not a snapshot of the form; nothing is read from the views here.
   */
  @Nullable
  public POBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentAddFuelPoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, or null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFuelPoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // to it later.
    return ViewDataBinding.<FragmentAddFuelPoBinding>inflateInternal(inflater, R.layout.fragment_add_fuel_po, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFuelPoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFuelPoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentAddFuelPoBinding>inflateInternal(inflater, R.layout.fragment_add_fuel_po, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_add_fuel_po.
   */
  public static FragmentAddFuelPoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFuelPoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds for the view, and the cast relies
    // on the view coming from this layout.
    return (FragmentAddFuelPoBinding)bind(component, view, R.layout.fragment_add_fuel_po);
  }
}

/*
 * Declares the data-binding contract for fuel_info_footer_layout: five views held in final fields
 * and one Pm variable, mBean, which a concrete subclass must accept through setBean. The static
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Each form that takes no explicit component falls back to
 * DataBindingUtil's default component.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;

public abstract class FuelInfoFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentPmFuelInfoBaseTankFuel;

  @NonNull
  public final EditText fragmentPmFuelInfoBaseTankFuelVal;

  @NonNull
  public final TextView fragmentPmFuelInfoCurrentFuelTanksSection;

  @NonNull
  public final TextView fragmentPmFuelInfoExternalTankFuelQty;

  @NonNull
  public final EditText fragmentPmFuelInfoExternalTankFuelQtyVal;

  /**
   * Read by getBean and written by the subclass's setBean, which also schedules a rebind.
   */
  @Bindable
  protected Pm mBean;

  /**
   * Views arrive in the order of this parameter list, and each is stored once in a final field, so
   * a subclass must pass each slot's view to the matching parameter. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected FuelInfoFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentPmFuelInfoBaseTankFuel, EditText fragmentPmFuelInfoBaseTankFuelVal,
      TextView fragmentPmFuelInfoCurrentFuelTanksSection,
      TextView fragmentPmFuelInfoExternalTankFuelQty,
      EditText fragmentPmFuelInfoExternalTankFuelQtyVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPmFuelInfoBaseTankFuel = fragmentPmFuelInfoBaseTankFuel;
    this.fragmentPmFuelInfoBaseTankFuelVal = fragmentPmFuelInfoBaseTankFuelVal;
    this.fragmentPmFuelInfoCurrentFuelTanksSection = fragmentPmFuelInfoCurrentFuelTanksSection;
    this.fragmentPmFuelInfoExternalTankFuelQty = fragmentPmFuelInfoExternalTankFuelQty;
    this.fragmentPmFuelInfoExternalTankFuelQtyVal = fragmentPmFuelInfoExternalTankFuelQtyVal;
  }

  @Nullable
  public Pm getBean() {
    return mBean;
  }

  /**
   * Abstract so the concrete binding can store the bean and also mark its bindings dirty; storing
   * the bean alone would not refresh the views.
   */
  public abstract void setBean(@Nullable Pm bean);

  @NonNull
  public static FuelInfoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelInfoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding typed for it,
    // passing attachToRoot through unchanged.
    return ViewDataBinding.<FuelInfoFooterLayoutBinding>inflateInternal(inflater, R.layout.fuel_info_footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FuelInfoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelInfoFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is available here, so the inflated view is always left unattached.
    return ViewDataBinding.<FuelInfoFooterLayoutBinding>inflateInternal(inflater, R.layout.fuel_info_footer_layout, null, false, component);
  }

  public static FuelInfoFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelInfoFooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for the given layout id, and the
    // cast narrows it to this type.
    return (FuelInfoFooterLayoutBinding)bind(component, view, R.layout.fuel_info_footer_layout);
  }
}

/*
 * Declares the data-binding contract for fuel_info_header_layout: twelve views held as final
 * fields, among them an EditText, a RecyclerView and a CardView, plus one Pm variable, mBean. A
 * concrete subclass supplies the views to the constructor and implements setBean, and getBean
 * returns the stored field. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;

public abstract class FuelInfoHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentPmFuelInfoCurrentFulSection;

  @NonNull
  public final TextView fragmentPmFuelInfoCurrentLevel;

  @NonNull
  public final EditText fragmentPmFuelInfoCurrentLevelVal;

  @NonNull
  public final TextView fragmentPmFuelInfoLastFuelInfo;

  @NonNull
  public final TextView fragmentPmFuelInfoLastFuelInfoDate;

  @NonNull
  public final TextView fragmentPmFuelInfoLastFuelInfoDateVal;

  @NonNull
  public final TextView fragmentPmFuelInfoLastFuelInfoEngClmn;

  @NonNull
  public final TextView fragmentPmFuelInfoLastFuelInfoFuelLvl;

  @NonNull
  public final TextView fragmentPmFuelInfoLastFuelInfoFuelLvlVal;

  @NonNull
  public final RecyclerView fragmentPmFuelInfoLastFuelInfoGenRunHrs;

  @NonNull
  public final CardView fragmentPmFuelInfoLastFuelInfoGenRunHrsGrp;

  @NonNull
  public final TextView fragmentPmFuelInfoLastFuelInfoHrmClmn;

  /**
   * Holds the bean last passed to setBean; it starts null, and getBean returns it as is.
   */
  @Bindable
  protected Pm mBean;

  /**
   * Each view is passed in this parameter order and stored once in a final field. A subclass must
   * match the order because the parameters are positional and most share the TextView type, so a
   * swap would compile but bind the wrong view.
   */
  protected FuelInfoHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fragmentPmFuelInfoCurrentFulSection,
      TextView fragmentPmFuelInfoCurrentLevel, EditText fragmentPmFuelInfoCurrentLevelVal,
      TextView fragmentPmFuelInfoLastFuelInfo, TextView fragmentPmFuelInfoLastFuelInfoDate,
      TextView fragmentPmFuelInfoLastFuelInfoDateVal,
      TextView fragmentPmFuelInfoLastFuelInfoEngClmn, TextView fragmentPmFuelInfoLastFuelInfoFuelLvl,
      TextView fragmentPmFuelInfoLastFuelInfoFuelLvlVal,
      RecyclerView fragmentPmFuelInfoLastFuelInfoGenRunHrs,
      CardView fragmentPmFuelInfoLastFuelInfoGenRunHrsGrp,
      TextView fragmentPmFuelInfoLastFuelInfoHrmClmn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPmFuelInfoCurrentFulSection = fragmentPmFuelInfoCurrentFulSection;
    this.fragmentPmFuelInfoCurrentLevel = fragmentPmFuelInfoCurrentLevel;
    this.fragmentPmFuelInfoCurrentLevelVal = fragmentPmFuelInfoCurrentLevelVal;
    this.fragmentPmFuelInfoLastFuelInfo = fragmentPmFuelInfoLastFuelInfo;
    this.fragmentPmFuelInfoLastFuelInfoDate = fragmentPmFuelInfoLastFuelInfoDate;
    this.fragmentPmFuelInfoLastFuelInfoDateVal = fragmentPmFuelInfoLastFuelInfoDateVal;
    this.fragmentPmFuelInfoLastFuelInfoEngClmn = fragmentPmFuelInfoLastFuelInfoEngClmn;
    this.fragmentPmFuelInfoLastFuelInfoFuelLvl = fragmentPmFuelInfoLastFuelInfoFuelLvl;
    this.fragmentPmFuelInfoLastFuelInfoFuelLvlVal = fragmentPmFuelInfoLastFuelInfoFuelLvlVal;
    this.fragmentPmFuelInfoLastFuelInfoGenRunHrs = fragmentPmFuelInfoLastFuelInfoGenRunHrs;
    this.fragmentPmFuelInfoLastFuelInfoGenRunHrsGrp = fragmentPmFuelInfoLastFuelInfoGenRunHrsGrp;
    this.fragmentPmFuelInfoLastFuelInfoHrmClmn = fragmentPmFuelInfoLastFuelInfoHrmClmn;
  }

  @Nullable
  public Pm getBean() {
    return mBean;
  }

  /**
   * Left abstract so an implementation can pair storing mBean with marking its bindings dirty.
   */
  public abstract void setBean(@Nullable Pm bean);

  @NonNull
  public static FuelInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; pass a component explicitly to use a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout; when attachToRoot is true, root must be the
    // parent the view is added to.
    return ViewDataBinding.<FuelInfoHeaderLayoutBinding>inflateInternal(inflater, R.layout.fuel_info_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FuelInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the inflated tree is left detached and its root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FuelInfoHeaderLayoutBinding>inflateInternal(inflater, R.layout.fuel_info_header_layout, null, false, component);
  }

  public static FuelInfoHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelInfoHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout; the cast narrows the general ViewDataBinding
    // result.
    return (FuelInfoHeaderLayoutBinding)bind(component, view, R.layout.fuel_info_header_layout);
  }
}

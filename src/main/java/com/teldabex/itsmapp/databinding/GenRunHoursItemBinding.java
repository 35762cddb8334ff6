/*
 * Holds the twelve views of one generator row, passed in by a subclass constructor in a fixed
 * parameter order, and the bean that a subclass displays. The static inflate methods inflate
 * gen_run_hours_item, and the bind methods return a binding for a view that already exists. Both
 * go through ViewDataBinding with a binding component, which is the default one unless the caller
 * gives one. getBean reads the field that the subclass's setBean writes.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.GeneratorRunHoursBean;

/**
 * Data-binding base for gen_run_hours_item, one generator row of the PM fuel list: its labels,
 * mode spinner and remarks field, and the GeneratorRunHoursBean the Impl subclass shows.
 */
public abstract class GenRunHoursItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView genModeSelectedTextPm;

  @NonNull
  public final TextView genModeTextviewPm;

  /**
   * GenRunHoursItemBindingImpl never writes this view either; the capacity value goes to a private
   * TextView.
   */
  @NonNull
  public final TextView genrunhourItemCapacity;

  /**
   * The only public view here that GenRunHoursItemBindingImpl fills with bean data (the name).
   */
  @NonNull
  public final TextView genrunhourItemEngName;

  /**
   * GenRunHoursItemBindingImpl never writes this view; the HRM reading is shown and typed in a
   * separate EditText that the subclass holds privately.
   */
  @NonNull
  public final TextView genrunhourItemHrm;

  @NonNull
  public final TextView genrunhourItemLastServiceDate;

  @NonNull
  public final TextView genrunhourItemLastServiceLastDGHrm;

  @NonNull
  public final TextView genrunhourItemLastServiceLastDGSrv;

  @NonNull
  public final TextView genrunhourItemLastServiceLastHrm;

  /**
   * Bound two ways: it shows bean.automationRemarks, and typed text is written back into the bean.
   */
  @NonNull
  public final EditText modeRemarksEdittextPm;

  @NonNull
  public final TextView modeRemarksTextviewPm;

  /**
   * The binding neither fills this spinner nor listens to it.
   */
  @NonNull
  public final Spinner modeSpinnerForPm;

  /**
   * Null until setBean is called.
   */
  @Bindable
  protected GeneratorRunHoursBean mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * GenRunHoursItemBindingImpl passes 0.
   */
  protected GenRunHoursItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView genModeSelectedTextPm, TextView genModeTextviewPm, TextView genrunhourItemCapacity,
      TextView genrunhourItemEngName, TextView genrunhourItemHrm,
      TextView genrunhourItemLastServiceDate, TextView genrunhourItemLastServiceLastDGHrm,
      TextView genrunhourItemLastServiceLastDGSrv, TextView genrunhourItemLastServiceLastHrm,
      EditText modeRemarksEdittextPm, TextView modeRemarksTextviewPm, Spinner modeSpinnerForPm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genModeSelectedTextPm = genModeSelectedTextPm;
    this.genModeTextviewPm = genModeTextviewPm;
    this.genrunhourItemCapacity = genrunhourItemCapacity;
    this.genrunhourItemEngName = genrunhourItemEngName;
    this.genrunhourItemHrm = genrunhourItemHrm;
    this.genrunhourItemLastServiceDate = genrunhourItemLastServiceDate;
    this.genrunhourItemLastServiceLastDGHrm = genrunhourItemLastServiceLastDGHrm;
    this.genrunhourItemLastServiceLastDGSrv = genrunhourItemLastServiceLastDGSrv;
    this.genrunhourItemLastServiceLastHrm = genrunhourItemLastServiceLastHrm;
    this.modeRemarksEdittextPm = modeRemarksEdittextPm;
    this.modeRemarksTextviewPm = modeRemarksTextviewPm;
    this.modeSpinnerForPm = modeSpinnerForPm;
  }

  /**
   * The Impl stores the bean and schedules a rebind; the views update on the next binding pass.
   */
  public abstract void setBean(@Nullable GeneratorRunHoursBean bean);

  /**
   * Returns whatever setBean last stored, possibly null.
   */
  @Nullable
  public GeneratorRunHoursBean getBean() {
    return mBean;
  }

  /**
   * attachToRoot adds the row to root immediately; a RecyclerView adapter must pass false and let
   * the list attach it.
   */
  @NonNull
  public static GenRunHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenRunHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which picks the binding class registered
    // for this layout id.
    return ViewDataBinding.<GenRunHoursItemBinding>inflateInternal(inflater, R.layout.gen_run_hours_item, root, attachToRoot, component);
  }

  @NonNull
  public static GenRunHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenRunHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenRunHoursItemBinding>inflateInternal(inflater, R.layout.gen_run_hours_item, null, false, component);
  }

  /**
   * Binds a view already inflated from gen_run_hours_item.
   */
  public static GenRunHoursItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenRunHoursItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gen_run_hours_item.
    return (GenRunHoursItemBinding)bind(component, view, R.layout.gen_run_hours_item);
  }
}

/*
 * Declares the views of the fragment_cm_form layout and a nullable Pm bean variable, both shared
 * with the concrete subclass that fills in setBean. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_cm_form
 * layout id. Each overload without a component argument uses DataBindingUtil.getDefaultComponent.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;

public abstract class FragmentCmFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityAddSiteFuelDeliverySubmitText;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout continueButton;

  @NonNull
  public final TextView fragmentCmFragmentDate;

  @NonNull
  public final TextView fragmentCmFragmentDateVal;

  @NonNull
  public final TextView fragmentCmFragmentInfoSection;

  @NonNull
  public final TextView fragmentCmFragmentReference;

  @NonNull
  public final EditText fragmentCmFragmentReferenceVal;

  @NonNull
  public final TextView fragmentCmFragmentRemarks;

  @NonNull
  public final EditText fragmentCmFragmentRemarksVal;

  /**
   * Written only through the subclass's setBean; until then getBean returns null.
   */
  @Bindable
  protected Pm mBean;

  /**
   * The subclass supplies these views in this exact order, taken from its bindings array by index.
   * Swapping two arguments of the same type would compile but wire the wrong views to the wrong
   * fields.
   */
  protected FragmentCmFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityAddSiteFuelDeliverySubmitText, ImageView arrow,
      RelativeLayout continueButton, TextView fragmentCmFragmentDate,
      TextView fragmentCmFragmentDateVal, TextView fragmentCmFragmentInfoSection,
      TextView fragmentCmFragmentReference, EditText fragmentCmFragmentReferenceVal,
      TextView fragmentCmFragmentRemarks, EditText fragmentCmFragmentRemarksVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddSiteFuelDeliverySubmitText = activityAddSiteFuelDeliverySubmitText;
    this.arrow = arrow;
    this.continueButton = continueButton;
    this.fragmentCmFragmentDate = fragmentCmFragmentDate;
    this.fragmentCmFragmentDateVal = fragmentCmFragmentDateVal;
    this.fragmentCmFragmentInfoSection = fragmentCmFragmentInfoSection;
    this.fragmentCmFragmentReference = fragmentCmFragmentReference;
    this.fragmentCmFragmentReferenceVal = fragmentCmFragmentReferenceVal;
    this.fragmentCmFragmentRemarks = fragmentCmFragmentRemarks;
    this.fragmentCmFragmentRemarksVal = fragmentCmFragmentRemarksVal;
  }

  public abstract void setBean(@Nullable Pm bean);

  @Nullable
  public Pm getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentCmFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component and then takes the same path as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so a true value with a null root is left for inflateInternal
    // to handle.
    return ViewDataBinding.<FragmentCmFormBinding>inflateInternal(inflater, R.layout.fragment_cm_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent and is not attached, so layout params from a parent are
    // not available.
    return ViewDataBinding.<FragmentCmFormBinding>inflateInternal(inflater, R.layout.fragment_cm_form, null, false, component);
  }

  public static FragmentCmFormBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding keyed by the layout id; the cast narrows it to this
    // type.
    return (FragmentCmFormBinding)bind(component, view, R.layout.fragment_cm_form);
  }
}

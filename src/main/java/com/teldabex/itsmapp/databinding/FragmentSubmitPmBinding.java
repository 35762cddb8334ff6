/*
 * Declares typed view handles and the bound Pm object for the fragment_submit_pm layout. Copying
 * Pm values into views is left to a subclass through the abstract setBean. The static inflate
 * overloads build the view tree and the binding together from R.layout.fragment_submit_pm. The
 * bind overloads wrap a view tree that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component. Callers read the thirteen public view fields directly and
 * call setBean to fill the screen.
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

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;

public abstract class FragmentSubmitPmBinding extends ViewDataBinding {
  @NonNull
  public final EditText clientAccessOut;

  @NonNull
  public final TextView clientKeyAccessInLabel;

  @NonNull
  public final TextView clusterNameLabel;

  @NonNull
  public final CardView continueButton;

  @NonNull
  public final TextView continueSubmitText;

  @NonNull
  public final TextView jobNumberLabel;

  @NonNull
  public final TextView regionNameLabel;

  @NonNull
  public final TextView siteCategoryLabel;

  @NonNull
  public final TextView siteNameNameLabel;

  @NonNull
  public final TextView siteNumberLabel;

  @NonNull
  public final TextView teamNameLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalSowLabel;

  @Bindable
  protected Pm mBean;

  /**
   * Receives the already-located views in a fixed argument order and stores them; _localFieldCount
   * tells the base class how many observable fields this binding tracks.
   */
  protected FragmentSubmitPmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText clientAccessOut, TextView clientKeyAccessInLabel, TextView clusterNameLabel,
      CardView continueButton, TextView continueSubmitText, TextView jobNumberLabel,
      TextView regionNameLabel, TextView siteCategoryLabel, TextView siteNameNameLabel,
      TextView siteNumberLabel, TextView teamNameLabel, TextView titleText,
      TextView totalSowLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientAccessOut = clientAccessOut;
    this.clientKeyAccessInLabel = clientKeyAccessInLabel;
    this.clusterNameLabel = clusterNameLabel;
    this.continueButton = continueButton;
    this.continueSubmitText = continueSubmitText;
    this.jobNumberLabel = jobNumberLabel;
    this.regionNameLabel = regionNameLabel;
    this.siteCategoryLabel = siteCategoryLabel;
    this.siteNameNameLabel = siteNameNameLabel;
    this.siteNumberLabel = siteNumberLabel;
    this.teamNameLabel = teamNameLabel;
    this.titleText = titleText;
    this.totalSowLabel = totalSowLabel;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable Pm bean);

  @Nullable
  public Pm getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentSubmitPmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; the returned binding already
    // holds references to the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitPmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_submit_pm and returns the binding created for it;
    // component lets a custom DataBindingComponent supply binding adapters.
    return ViewDataBinding.<FragmentSubmitPmBinding>inflateInternal(inflater, R.layout.fragment_submit_pm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitPmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitPmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitPmBinding>inflateInternal(inflater, R.layout.fragment_submit_pm, null, false, component);
  }

  public static FragmentSubmitPmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitPmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of a fragment_submit_pm layout.
    return (FragmentSubmitPmBinding)bind(component, view, R.layout.fragment_submit_pm);
  }
}

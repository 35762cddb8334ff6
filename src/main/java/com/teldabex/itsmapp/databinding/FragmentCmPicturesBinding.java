/*
 * Declares the views of the fragment_cm_pictures layout, including the reference, remarks and
 * comments edit fields and two CardView buttons, along with a nullable CMBean bean variable.
 * setBean is left abstract for a subclass. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_cm_pictures layout id.
 * Each overload without a component argument uses DataBindingUtil.getDefaultComponent.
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
import com.teldabex.itsmapp.objects.cm.CMBean;

public abstract class FragmentCmPicturesBinding extends ViewDataBinding {
  @NonNull
  public final TextView approvedByLabel;

  /**
   * Typed as CardView, not as a Button; click handling is attached to the card itself.
   */
  @NonNull
  public final CardView btnUpdateComments;

  @NonNull
  public final TextView cmApprovedText;

  @NonNull
  public final TextView cmImgAfterBtn;

  @NonNull
  public final TextView cmImgBeforeBtn;

  @NonNull
  public final EditText cmReferenceText;

  @NonNull
  public final EditText cmRemarksText;

  @NonNull
  public final TextView cmSiteText;

  @NonNull
  public final TextView cmTeamText;

  @NonNull
  public final EditText commentsEt;

  @NonNull
  public final CardView continueButton;

  @NonNull
  public final TextView continueSubmitText;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final TextView remarksLabel;

  @NonNull
  public final TextView showComments;

  @NonNull
  public final TextView siteLabel;

  @NonNull
  public final TextView teamLabel;

  @NonNull
  public final TextView updateButtonLabel;

  /**
   * Null until setBean is called; getBean returns whatever was last stored.
   */
  @Bindable
  protected CMBean mBean;

  /**
   * The argument order must line up with the field order used by the caller. Many arguments share
   * the TextView type, so a misordered call still compiles.
   */
  protected FragmentCmPicturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approvedByLabel, CardView btnUpdateComments, TextView cmApprovedText,
      TextView cmImgAfterBtn, TextView cmImgBeforeBtn, EditText cmReferenceText,
      EditText cmRemarksText, TextView cmSiteText, TextView cmTeamText, EditText commentsEt,
      CardView continueButton, TextView continueSubmitText, TextView referenceLabel,
      TextView remarksLabel, TextView showComments, TextView siteLabel, TextView teamLabel,
      TextView updateButtonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedByLabel = approvedByLabel;
    this.btnUpdateComments = btnUpdateComments;
    this.cmApprovedText = cmApprovedText;
    this.cmImgAfterBtn = cmImgAfterBtn;
    this.cmImgBeforeBtn = cmImgBeforeBtn;
    this.cmReferenceText = cmReferenceText;
    this.cmRemarksText = cmRemarksText;
    this.cmSiteText = cmSiteText;
    this.cmTeamText = cmTeamText;
    this.commentsEt = commentsEt;
    this.continueButton = continueButton;
    this.continueSubmitText = continueSubmitText;
    this.referenceLabel = referenceLabel;
    this.remarksLabel = remarksLabel;
    this.showComments = showComments;
    this.siteLabel = siteLabel;
    this.teamLabel = teamLabel;
    this.updateButtonLabel = updateButtonLabel;
  }

  public abstract void setBean(@Nullable CMBean bean);

  @Nullable
  public CMBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentCmPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cm_pictures and honors attachToRoot as given.
    return ViewDataBinding.<FragmentCmPicturesBinding>inflateInternal(inflater, R.layout.fragment_cm_pictures, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so parent layout params are not applied.
    return ViewDataBinding.<FragmentCmPicturesBinding>inflateInternal(inflater, R.layout.fragment_cm_pictures, null, false, component);
  }

  public static FragmentCmPicturesBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmPicturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on the layout id and returns a ViewDataBinding, which is cast here to
    // this type.
    return (FragmentCmPicturesBinding)bind(component, view, R.layout.fragment_cm_pictures);
  }
}

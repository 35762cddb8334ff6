/*
 * Declares the data-binding holder for the bulk fuel delivery screen: sixteen public view
 * references plus a bindable POBulkDeliveryBean that a concrete subclass writes into the views.
 * Inflation and binding go through ViewDataBinding, which inflates fragment_add_fuel_bulk,
 * resolves the views and passes them to the protected constructor. getBean reads the shared mBean
 * field. setBean is left abstract so the subclass can record the change and schedule a rebind.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.POBulkDeliveryBean;

public abstract class FragmentAddFuelBulkBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView activityAddBulkFuelContainer;

  @NonNull
  public final TextView activityAddBulkFuelDeliveryIn;

  @NonNull
  public final TextView activityAddBulkFuelDeliveryInVal;

  @NonNull
  public final TextView activityAddBulkFuelDeliveryQuantity;

  /**
   * This is the only EditText here. The bindings in this document only write text into the two
   * time-label views, so a value typed here does not reach the bean by itself.
   */
  @NonNull
  public final EditText activityAddBulkFuelDeliveryQuantityVal;

  @NonNull
  public final CardView activityAddBulkFuelPoSubmitButton;

  @NonNull
  public final RelativeLayout activityAddFuelBulkContainerLayout;

  @NonNull
  public final TextView activityAddSiteBulkDeliveryOutVal;

  @NonNull
  public final TextView activityAddSiteFuelDeliveryDeliveryOut;

  @NonNull
  public final TextView activityAddSiteFuelPoDeliverySection;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TextView btnConinueLabel;

  @NonNull
  public final RelativeLayout btnTakeAfterPictures;

  @NonNull
  public final RelativeLayout btnTakeBeforePictures;

  @NonNull
  public final TextView tvTakeAfterPictures;

  @NonNull
  public final TextView tvTakeBeforeImage;

  /**
   * Kept in this class so getBean works for any subclass; it should change only through setBean,
   * which also marks the binding dirty so the views are refreshed.
   */
  @Bindable
  protected POBulkDeliveryBean mBean;

  /**
   * _localFieldCount is how many observable objects the subclass watches. The view arguments
   * arrive already resolved from the layout and are stored unchanged.
   */
  protected FragmentAddFuelBulkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView activityAddBulkFuelContainer, TextView activityAddBulkFuelDeliveryIn,
      TextView activityAddBulkFuelDeliveryInVal,
      TextView activityAddBulkFuelDeliveryQuantity,
      EditText activityAddBulkFuelDeliveryQuantityVal,
      CardView activityAddBulkFuelPoSubmitButton,
      RelativeLayout activityAddFuelBulkContainerLayout,
      TextView activityAddSiteBulkDeliveryOutVal,
      TextView activityAddSiteFuelDeliveryDeliveryOut,
      TextView activityAddSiteFuelPoDeliverySection, AppCompatImageView appCompatImageView2,
      TextView btnConinueLabel, RelativeLayout btnTakeAfterPictures,
      RelativeLayout btnTakeBeforePictures, TextView tvTakeAfterPictures,
      TextView tvTakeBeforeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddBulkFuelContainer = activityAddBulkFuelContainer;
    this.activityAddBulkFuelDeliveryIn = activityAddBulkFuelDeliveryIn;
    this.activityAddBulkFuelDeliveryInVal = activityAddBulkFuelDeliveryInVal;
    this.activityAddBulkFuelDeliveryQuantity = activityAddBulkFuelDeliveryQuantity;
    this.activityAddBulkFuelDeliveryQuantityVal = activityAddBulkFuelDeliveryQuantityVal;
    this.activityAddBulkFuelPoSubmitButton = activityAddBulkFuelPoSubmitButton;
    this.activityAddFuelBulkContainerLayout = activityAddFuelBulkContainerLayout;
    this.activityAddSiteBulkDeliveryOutVal = activityAddSiteBulkDeliveryOutVal;
    this.activityAddSiteFuelDeliveryDeliveryOut = activityAddSiteFuelDeliveryDeliveryOut;
    this.activityAddSiteFuelPoDeliverySection = activityAddSiteFuelPoDeliverySection;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnConinueLabel = btnConinueLabel;
    this.btnTakeAfterPictures = btnTakeAfterPictures;
    this.btnTakeBeforePictures = btnTakeBeforePictures;
    this.tvTakeAfterPictures = tvTakeAfterPictures;
    this.tvTakeBeforeImage = tvTakeBeforeImage;
  }

  /**
   * Implementations store bean in mBean and request a rebind; null is accepted and, in the
   * implementation shown, clears both bound time labels.
   */
  public abstract void setBean(@Nullable POBulkDeliveryBean bean);

  @Nullable
  public POBulkDeliveryBean getBean() {
    return mBean;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, so callers need not pass one
   * explicitly.
   */
  @NonNull
  public static FragmentAddFuelBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFuelBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_fuel_bulk under root and returns the binding for it,
    // adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAddFuelBulkBinding>inflateInternal(inflater, R.layout.fragment_add_fuel_bulk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFuelBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFuelBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and its XML layout params are not
    // applied until a caller adds it to a container.
    return ViewDataBinding.<FragmentAddFuelBulkBinding>inflateInternal(inflater, R.layout.fragment_add_fuel_bulk, null, false, component);
  }

  public static FragmentAddFuelBulkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFuelBulkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_add_fuel_bulk, the layout ID
    // passed here to choose which binding to build.
    return (FragmentAddFuelBulkBinding)bind(component, view, R.layout.fragment_add_fuel_bulk);
  }
}

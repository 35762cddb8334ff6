/*
 * Holds typed references to the views of the fuel-transfer form, so screen code can read inputs
 * and fill in values without looking views up itself. Both inflate overloads build the tree from
 * R.layout.fragment_fuel_transfer_from and hand its root to bind. bind can also be called directly
 * on a tree inflated elsewhere. It looks up each of the 39 child ids in a fixed order and throws
 * at the first one not found, so an instance exists only when every view is present. All
 * references are final and set once by the private constructor, so they stay fixed for the life of
 * the binding.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the tree through
 * getRoot. The constructor is private, so instances come only from bind.
 */
public final class FragmentFuelTransferFromBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as NestedScrollView because bind casts the root view to that
   * type. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is non-null once the binding exists, because bind refuses to construct
   * it while any lookup returns null.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cardViewTransferFuel;

  @NonNull
  public final CardView containerGenInfo;

  /**
   * Declared as AppCompatEditText, so these two views accept text the user types rather than only
   * showing set values.
   */
  @NonNull
  public final AppCompatEditText etFuelBeforeQuantity;

  @NonNull
  public final AppCompatEditText etFuelOutQuantity;

  @NonNull
  public final CardView materialCardView;

  @NonNull
  public final CardView materialCardView2;

  @NonNull
  public final CardView materialCardView3;

  /**
   * Only the RecyclerView reference is held here. Nothing in this class sets its adapter or layout
   * manager, so code outside it must attach them before the list shows items.
   */
  @NonNull
  public final RecyclerView rvGenHour;

  /**
   * Typed as a plain TextView, so only TextView methods are available on it without a further
   * cast.
   */
  @NonNull
  public final TextView spinnerSelectSite;

  /**
   * Unlike the other fields with this prefix, this one is an AppCompatEditText and is therefore
   * editable.
   */
  @NonNull
  public final AppCompatEditText tvComments;

  @NonNull
  public final AppCompatTextView tvCurrentFuelInfoLabel;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateLabel;

  @NonNull
  public final AppCompatTextView tvDeliveredQuantityLabel;

  @NonNull
  public final AppCompatTextView tvDeliveredQuantityValue;

  @NonNull
  public final AppCompatTextView tvFuelAfterLabel;

  @NonNull
  public final AppCompatTextView tvFuelAfterValue;

  @NonNull
  public final AppCompatTextView tvGenInfoLabel;

  @NonNull
  public final AppCompatTextView tvInTime;

  @NonNull
  public final AppCompatTextView tvInTimeLabel;

  @NonNull
  public final AppCompatTextView tvLastFuelInfoLabel;

  @NonNull
  public final AppCompatTextView tvLastMeasuredQuantityLabel;

  @NonNull
  public final AppCompatTextView tvLastMeasuredQuantityValue;

  @NonNull
  public final AppCompatTextView tvOutLabel;

  @NonNull
  public final AppCompatTextView tvOutTime;

  @NonNull
  public final AppCompatTextView tvOutTimeLabel;

  @NonNull
  public final AppCompatTextView tvRunHourLabel;

  @NonNull
  public final AppCompatTextView tvRunHourValue;

  @NonNull
  public final AppCompatTextView tvSelectSite;

  @NonNull
  public final AppCompatTextView tvSiteClusterLabel;

  @NonNull
  public final AppCompatTextView tvSiteClusterValue;

  @NonNull
  public final AppCompatTextView tvSiteInfoLabel;

  @NonNull
  public final AppCompatTextView tvSiteNameLabel;

  @NonNull
  public final AppCompatTextView tvSiteNameValue;

  @NonNull
  public final AppCompatTextView tvSiteRegionLabel;

  @NonNull
  public final AppCompatTextView tvSiteRegionValue;

  @NonNull
  public final AppCompatTextView tvTransferTo;

  /**
   * Stores the views exactly as bind found them and does no lookups or checks of its own. For that
   * reason it stays private and bind is the only way in.
   */
  private FragmentFuelTransferFromBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatButton btnContinue,
      @NonNull CardView cardViewTransferFuel, @NonNull CardView containerGenInfo,
      @NonNull AppCompatEditText etFuelBeforeQuantity, @NonNull AppCompatEditText etFuelOutQuantity,
      @NonNull CardView materialCardView, @NonNull CardView materialCardView2,
      @NonNull CardView materialCardView3, @NonNull RecyclerView rvGenHour,
      @NonNull TextView spinnerSelectSite, @NonNull AppCompatEditText tvComments,
      @NonNull AppCompatTextView tvCurrentFuelInfoLabel, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDateLabel, @NonNull AppCompatTextView tvDeliveredQuantityLabel,
      @NonNull AppCompatTextView tvDeliveredQuantityValue,
      @NonNull AppCompatTextView tvFuelAfterLabel, @NonNull AppCompatTextView tvFuelAfterValue,
      @NonNull AppCompatTextView tvGenInfoLabel, @NonNull AppCompatTextView tvInTime,
      @NonNull AppCompatTextView tvInTimeLabel, @NonNull AppCompatTextView tvLastFuelInfoLabel,
      @NonNull AppCompatTextView tvLastMeasuredQuantityLabel,
      @NonNull AppCompatTextView tvLastMeasuredQuantityValue, @NonNull AppCompatTextView tvOutLabel,
      @NonNull AppCompatTextView tvOutTime, @NonNull AppCompatTextView tvOutTimeLabel,
      @NonNull AppCompatTextView tvRunHourLabel, @NonNull AppCompatTextView tvRunHourValue,
      @NonNull AppCompatTextView tvSelectSite, @NonNull AppCompatTextView tvSiteClusterLabel,
      @NonNull AppCompatTextView tvSiteClusterValue, @NonNull AppCompatTextView tvSiteInfoLabel,
      @NonNull AppCompatTextView tvSiteNameLabel, @NonNull AppCompatTextView tvSiteNameValue,
      @NonNull AppCompatTextView tvSiteRegionLabel, @NonNull AppCompatTextView tvSiteRegionValue,
      @NonNull AppCompatTextView tvTransferTo) {
    // Assignments follow the parameter order, which mirrors the argument order at the bind call.
    // Swapping two parameters of the same type would still compile but would wire the wrong views
    // to the fields.
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnContinue = btnContinue;
    this.cardViewTransferFuel = cardViewTransferFuel;
    this.containerGenInfo = containerGenInfo;
    this.etFuelBeforeQuantity = etFuelBeforeQuantity;
    this.etFuelOutQuantity = etFuelOutQuantity;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.materialCardView3 = materialCardView3;
    this.rvGenHour = rvGenHour;
    this.spinnerSelectSite = spinnerSelectSite;
    this.tvComments = tvComments;
    this.tvCurrentFuelInfoLabel = tvCurrentFuelInfoLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDeliveredQuantityLabel = tvDeliveredQuantityLabel;
    this.tvDeliveredQuantityValue = tvDeliveredQuantityValue;
    this.tvFuelAfterLabel = tvFuelAfterLabel;
    this.tvFuelAfterValue = tvFuelAfterValue;
    this.tvGenInfoLabel = tvGenInfoLabel;
    this.tvInTime = tvInTime;
    this.tvInTimeLabel = tvInTimeLabel;
    this.tvLastFuelInfoLabel = tvLastFuelInfoLabel;
    this.tvLastMeasuredQuantityLabel = tvLastMeasuredQuantityLabel;
    this.tvLastMeasuredQuantityValue = tvLastMeasuredQuantityValue;
    this.tvOutLabel = tvOutLabel;
    this.tvOutTime = tvOutTime;
    this.tvOutTimeLabel = tvOutTimeLabel;
    this.tvRunHourLabel = tvRunHourLabel;
    this.tvRunHourValue = tvRunHourValue;
    this.tvSelectSite = tvSelectSite;
    this.tvSiteClusterLabel = tvSiteClusterLabel;
    this.tvSiteClusterValue = tvSiteClusterValue;
    this.tvSiteInfoLabel = tvSiteInfoLabel;
    this.tvSiteNameLabel = tvSiteNameLabel;
    this.tvSiteNameValue = tvSiteNameValue;
    this.tvSiteRegionLabel = tvSiteRegionLabel;
    this.tvSiteRegionValue = tvSiteRegionValue;
    this.tvTransferTo = tvTransferTo;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentFuelTransferFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which keeps the null parent away from
    // the addView call in the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelTransferFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // parent without attaching. The returned value is therefore the new root itself rather than
    // parent, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_fuel_transfer_from, parent, false);
    // If attachToParent is true with a null parent, addView is called on null and throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a required view is missing and bind throws, the root
    // has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Binds an already-inflated tree whose root must be a NestedScrollView. Otherwise the cast at
   * the end fails with ClassCastException, but only after all the child lookups have succeeded.
   */
  @NonNull
  public static FragmentFuelTransferFromBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id in id before its lookup, so a break leaves id naming the view that
    // was not found. Reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed sequence, so when several views are missing only the first in
      // this order is reported. For example, if both are absent, tvDate is named rather than
      // tvTransferTo.
      id = R.id.appCompatTextView;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // local type. A view that has this id but an incompatible class therefore raises
      // ClassCastException here instead of the missing-view error.
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardViewTransferFuel;
      CardView cardViewTransferFuel = rootView.findViewById(id);
      if (cardViewTransferFuel == null) {
        break missingId;
      }

      id = R.id.containerGenInfo;
      CardView containerGenInfo = rootView.findViewById(id);
      if (containerGenInfo == null) {
        break missingId;
      }

      id = R.id.etFuelBeforeQuantity;
      AppCompatEditText etFuelBeforeQuantity = rootView.findViewById(id);
      if (etFuelBeforeQuantity == null) {
        break missingId;
      }

      id = R.id.etFuelOutQuantity;
      AppCompatEditText etFuelOutQuantity = rootView.findViewById(id);
      if (etFuelOutQuantity == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      CardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      CardView materialCardView2 = rootView.findViewById(id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      CardView materialCardView3 = rootView.findViewById(id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.rvGenHour;
      RecyclerView rvGenHour = rootView.findViewById(id);
      if (rvGenHour == null) {
        break missingId;
      }

      // Only a TextView is required here, so any TextView subclass carrying this id satisfies the
      // lookup.
      id = R.id.spinnerSelectSite;
      TextView spinnerSelectSite = rootView.findViewById(id);
      if (spinnerSelectSite == null) {
        break missingId;
      }

      id = R.id.tvComments;
      AppCompatEditText tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvCurrentFuelInfoLabel;
      AppCompatTextView tvCurrentFuelInfoLabel = rootView.findViewById(id);
      if (tvCurrentFuelInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      AppCompatTextView tvDateLabel = rootView.findViewById(id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveredQuantityLabel;
      AppCompatTextView tvDeliveredQuantityLabel = rootView.findViewById(id);
      if (tvDeliveredQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveredQuantityValue;
      AppCompatTextView tvDeliveredQuantityValue = rootView.findViewById(id);
      if (tvDeliveredQuantityValue == null) {
        break missingId;
      }

      id = R.id.tvFuelAfterLabel;
      AppCompatTextView tvFuelAfterLabel = rootView.findViewById(id);
      if (tvFuelAfterLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelAfterValue;
      AppCompatTextView tvFuelAfterValue = rootView.findViewById(id);
      if (tvFuelAfterValue == null) {
        break missingId;
      }

      id = R.id.tvGenInfoLabel;
      AppCompatTextView tvGenInfoLabel = rootView.findViewById(id);
      if (tvGenInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvInTime;
      AppCompatTextView tvInTime = rootView.findViewById(id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tvInTimeLabel;
      AppCompatTextView tvInTimeLabel = rootView.findViewById(id);
      if (tvInTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvLastFuelInfoLabel;
      AppCompatTextView tvLastFuelInfoLabel = rootView.findViewById(id);
      if (tvLastFuelInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvLastMeasuredQuantityLabel;
      AppCompatTextView tvLastMeasuredQuantityLabel = rootView.findViewById(id);
      if (tvLastMeasuredQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvLastMeasuredQuantityValue;
      AppCompatTextView tvLastMeasuredQuantityValue = rootView.findViewById(id);
      if (tvLastMeasuredQuantityValue == null) {
        break missingId;
      }

      id = R.id.tvOutLabel;
      AppCompatTextView tvOutLabel = rootView.findViewById(id);
      if (tvOutLabel == null) {
        break missingId;
      }

      id = R.id.tvOutTime;
      AppCompatTextView tvOutTime = rootView.findViewById(id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tvOutTimeLabel;
      AppCompatTextView tvOutTimeLabel = rootView.findViewById(id);
      if (tvOutTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvRunHourLabel;
      AppCompatTextView tvRunHourLabel = rootView.findViewById(id);
      if (tvRunHourLabel == null) {
        break missingId;
      }

      id = R.id.tvRunHourValue;
      AppCompatTextView tvRunHourValue = rootView.findViewById(id);
      if (tvRunHourValue == null) {
        break missingId;
      }

      id = R.id.tvSelectSite;
      AppCompatTextView tvSelectSite = rootView.findViewById(id);
      if (tvSelectSite == null) {
        break missingId;
      }

      id = R.id.tvSiteClusterLabel;
      AppCompatTextView tvSiteClusterLabel = rootView.findViewById(id);
      if (tvSiteClusterLabel == null) {
        break missingId;
      }

      id = R.id.tvSiteClusterValue;
      AppCompatTextView tvSiteClusterValue = rootView.findViewById(id);
      if (tvSiteClusterValue == null) {
        break missingId;
      }

      id = R.id.tvSiteInfoLabel;
      AppCompatTextView tvSiteInfoLabel = rootView.findViewById(id);
      if (tvSiteInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvSiteNameLabel;
      AppCompatTextView tvSiteNameLabel = rootView.findViewById(id);
      if (tvSiteNameLabel == null) {
        break missingId;
      }

      id = R.id.tvSiteNameValue;
      AppCompatTextView tvSiteNameValue = rootView.findViewById(id);
      if (tvSiteNameValue == null) {
        break missingId;
      }

      id = R.id.tvSiteRegionLabel;
      AppCompatTextView tvSiteRegionLabel = rootView.findViewById(id);
      if (tvSiteRegionLabel == null) {
        break missingId;
      }

      id = R.id.tvSiteRegionValue;
      AppCompatTextView tvSiteRegionValue = rootView.findViewById(id);
      if (tvSiteRegionValue == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means all 39 references are non-null and
      // construction can proceed.
      id = R.id.tvTransferTo;
      AppCompatTextView tvTransferTo = rootView.findViewById(id);
      if (tvTransferTo == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. The arguments follow the
      // constructor's parameter order one for one.
      return new FragmentFuelTransferFromBinding((NestedScrollView) rootView, appCompatTextView,
          btnContinue, cardViewTransferFuel, containerGenInfo, etFuelBeforeQuantity,
          etFuelOutQuantity, materialCardView, materialCardView2, materialCardView3, rvGenHour,
          spinnerSelectSite, tvComments, tvCurrentFuelInfoLabel, tvDate, tvDateLabel,
          tvDeliveredQuantityLabel, tvDeliveredQuantityValue, tvFuelAfterLabel, tvFuelAfterValue,
          tvGenInfoLabel, tvInTime, tvInTimeLabel, tvLastFuelInfoLabel, tvLastMeasuredQuantityLabel,
          tvLastMeasuredQuantityValue, tvOutLabel, tvOutTime, tvOutTimeLabel, tvRunHourLabel,
          tvRunHourValue, tvSelectSite, tvSiteClusterLabel, tvSiteClusterValue, tvSiteInfoLabel,
          tvSiteNameLabel, tvSiteNameValue, tvSiteRegionLabel, tvSiteRegionValue, tvTransferTo);
    }
    // Reached only through a break, so id holds the resource id of the first missing view.
    // getResourceName turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message carries that name, so the caller sees which view was
    // absent. For example, if only the button is missing, the message ends with the resource name
    // of R.id.btnContinue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

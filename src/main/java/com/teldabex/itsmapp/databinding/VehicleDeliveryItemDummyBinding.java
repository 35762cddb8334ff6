/*
 * Holds typed references to the views of the vehicle_delivery_item_dummy layout, a card showing a
 * date, a quantity and a label. Callers either inflate the layout through one of the inflate
 * overloads, which then call bind, or pass an already inflated view straight to bind. bind finds
 * each child by ID and builds the instance only when all five are present; otherwise it throws.
 * getRoot then returns the card so it can be added to a list or screen.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class VehicleDeliveryItemDummyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the root: bind uses the root view itself as this card instead of
   * looking it up by ID.
   */
  @NonNull
  public final CardView schedulingCardView;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView vehicleDeliveryItemDate;

  @NonNull
  public final TextView vehicleDeliveryItemFuelQty;

  @NonNull
  public final TextView vehicleDeliveryItemLabel;

  private VehicleDeliveryItemDummyBinding(@NonNull CardView rootView,
      @NonNull CardView schedulingCardView, @NonNull TextView tvDateLabel,
      @NonNull TextView tvQuantityLabel, @NonNull TextView vehicleDeliveryItemDate,
      @NonNull TextView vehicleDeliveryItemFuelQty, @NonNull TextView vehicleDeliveryItemLabel) {
    this.rootView = rootView;
    this.schedulingCardView = schedulingCardView;
    this.tvDateLabel = tvDateLabel;
    this.tvQuantityLabel = tvQuantityLabel;
    this.vehicleDeliveryItemDate = vehicleDeliveryItemDate;
    this.vehicleDeliveryItemFuelQty = vehicleDeliveryItemFuelQty;
    this.vehicleDeliveryItemLabel = vehicleDeliveryItemLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDeliveryItemDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDeliveryItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the returned view is always the root rather than the
    // parent. When attachToParent is true, parent must be non-null or the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_delivery_item_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDeliveryItemDummyBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the layout's top view is not a CardView.
    CardView schedulingCardView = (CardView) rootView;

    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found.
    // Lookups run in field order, and only the first missing one is reported.
    missingId: {
      id = R.id.tvDateLabel;
      TextView tvDateLabel = rootView.findViewById(id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = rootView.findViewById(id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_delivery_item_date;
      TextView vehicleDeliveryItemDate = rootView.findViewById(id);
      if (vehicleDeliveryItemDate == null) {
        break missingId;
      }

      id = R.id.vehicle_delivery_item_fuel_qty;
      TextView vehicleDeliveryItemFuelQty = rootView.findViewById(id);
      if (vehicleDeliveryItemFuelQty == null) {
        break missingId;
      }

      id = R.id.vehicle_delivery_item_label;
      TextView vehicleDeliveryItemLabel = rootView.findViewById(id);
      if (vehicleDeliveryItemLabel == null) {
        break missingId;
      }

      return new VehicleDeliveryItemDummyBinding((CardView) rootView, schedulingCardView, tvDateLabel,
          tvQuantityLabel, vehicleDeliveryItemDate, vehicleDeliveryItemFuelQty,
          vehicleDeliveryItemLabel);
    }
    // Turns the numeric ID into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the bottomsheet_vehicle_fuel layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and then call bind; a caller with a
 * tree that is already inflated calls bind directly. bind looks up nine child views by id and
 * hands them, with the root, to the private constructor. Every field is final, so a binding always
 * points at the tree it was built from.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class BottomsheetVehicleFuelBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MaterialTextView titleWrhDialog;

  @NonNull
  public final AppCompatTextView tvVehicleId;

  @NonNull
  public final AppCompatTextView tvVehicleIdNameValue;

  @NonNull
  public final AppCompatTextView tvVehicleIdRemainingFuelValue;

  @NonNull
  public final AppCompatTextView tvVehicleIdValue;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehicleRemainingFuel;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the
   * arguments is null.
   */
  private BottomsheetVehicleFuelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull MaterialTextView titleWrhDialog,
      @NonNull AppCompatTextView tvVehicleId, @NonNull AppCompatTextView tvVehicleIdNameValue,
      @NonNull AppCompatTextView tvVehicleIdRemainingFuelValue,
      @NonNull AppCompatTextView tvVehicleIdValue, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVehicleRemainingFuel, @NonNull View view3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.titleWrhDialog = titleWrhDialog;
    this.tvVehicleId = tvVehicleId;
    this.tvVehicleIdNameValue = tvVehicleIdNameValue;
    this.tvVehicleIdRemainingFuelValue = tvVehicleIdRemainingFuelValue;
    this.tvVehicleIdValue = tvVehicleIdValue;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleRemainingFuel = tvVehicleRemainingFuel;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must place it in a hierarchy.
   */
  @NonNull
  public static BottomsheetVehicleFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes become matching
   * layout parameters; attaching happens separately through addView. If attachToParent is true,
   * parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static BottomsheetVehicleFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_vehicle_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first id that findViewById cannot
   * find, so only that one id is reported even if several are missing. The root must itself be a
   * ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static BottomsheetVehicleFuelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_wrh_dialog;
      MaterialTextView titleWrhDialog = rootView.findViewById(id);
      if (titleWrhDialog == null) {
        break missingId;
      }

      id = R.id.tvVehicleId;
      AppCompatTextView tvVehicleId = rootView.findViewById(id);
      if (tvVehicleId == null) {
        break missingId;
      }

      id = R.id.tvVehicleIdNameValue;
      AppCompatTextView tvVehicleIdNameValue = rootView.findViewById(id);
      if (tvVehicleIdNameValue == null) {
        break missingId;
      }

      id = R.id.tvVehicleIdRemainingFuelValue;
      AppCompatTextView tvVehicleIdRemainingFuelValue = rootView.findViewById(id);
      if (tvVehicleIdRemainingFuelValue == null) {
        break missingId;
      }

      id = R.id.tvVehicleIdValue;
      AppCompatTextView tvVehicleIdValue = rootView.findViewById(id);
      if (tvVehicleIdValue == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVehicleRemainingFuel;
      AppCompatTextView tvVehicleRemainingFuel = rootView.findViewById(id);
      if (tvVehicleRemainingFuel == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new BottomsheetVehicleFuelBinding((ConstraintLayout) rootView, ivClose, titleWrhDialog,
          tvVehicleId, tvVehicleIdNameValue, tvVehicleIdRemainingFuelValue, tvVehicleIdValue,
          tvVehicleName, tvVehicleRemainingFuel, view3);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the bottomsheet_vehicle_fuel_history layout, whose root
 * is a ConstraintLayout. One of these references is a RecyclerView. Both inflate overloads end in
 * bind, which resolves nine child views by id in a fixed order and passes them to the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled binding, so
 * every public field is non-null once construction succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class BottomsheetVehicleFuelHistoryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only the view reference is stored; bind sets no adapter or other list state, so the code using
   * this binding must do that.
   */
  @NonNull
  public final RecyclerView rvVehicleFuelHistory;

  @NonNull
  public final MaterialTextView titleWrhDialog;

  @NonNull
  public final AppCompatTextView tvVehicleHistory;

  @NonNull
  public final AppCompatTextView tvVehicleId;

  @NonNull
  public final AppCompatTextView tvVehicleIdNameValue;

  @NonNull
  public final AppCompatTextView tvVehicleIdValue;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final View view3;

  /**
   * Called only from bind once all nine lookups have succeeded; it only copies references and does
   * no checks of its own.
   */
  private BottomsheetVehicleFuelHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvVehicleFuelHistory,
      @NonNull MaterialTextView titleWrhDialog, @NonNull AppCompatTextView tvVehicleHistory,
      @NonNull AppCompatTextView tvVehicleId, @NonNull AppCompatTextView tvVehicleIdNameValue,
      @NonNull AppCompatTextView tvVehicleIdValue, @NonNull AppCompatTextView tvVehicleName,
      @NonNull View view3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvVehicleFuelHistory = rvVehicleFuelHistory;
    this.titleWrhDialog = titleWrhDialog;
    this.tvVehicleHistory = tvVehicleHistory;
    this.tvVehicleId = tvVehicleId;
    this.tvVehicleIdNameValue = tvVehicleIdNameValue;
    this.tvVehicleIdValue = tvVehicleIdValue;
    this.tvVehicleName = tvVehicleName;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false. The returned root
   * has no container-derived layout parameters and is not attached to anything.
   */
  @NonNull
  public static BottomsheetVehicleFuelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and a non-null parent only shapes the root's layout
   * parameters; attaching is then done with addView. Passing true with a null parent makes addView
   * throw NullPointerException.
   */
  @NonNull
  public static BottomsheetVehicleFuelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_vehicle_fuel_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the given view and its descendants. The first id that is not found
   * ends the search through the labelled break. A root that is not a ConstraintLayout fails at the
   * cast in the return with ClassCastException.
   */
  @NonNull
  public static BottomsheetVehicleFuelHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvVehicleFuelHistory;
      RecyclerView rvVehicleFuelHistory = rootView.findViewById(id);
      if (rvVehicleFuelHistory == null) {
        break missingId;
      }

      id = R.id.title_wrh_dialog;
      MaterialTextView titleWrhDialog = rootView.findViewById(id);
      if (titleWrhDialog == null) {
        break missingId;
      }

      id = R.id.tvVehicleHistory;
      AppCompatTextView tvVehicleHistory = rootView.findViewById(id);
      if (tvVehicleHistory == null) {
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

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new BottomsheetVehicleFuelHistoryBinding((ConstraintLayout) rootView, ivClose,
          rvVehicleFuelHistory, titleWrhDialog, tvVehicleHistory, tvVehicleId,
          tvVehicleIdNameValue, tvVehicleIdValue, tvVehicleName, view3);
    }
    // The id still holds the lookup that failed. getResourceName converts it to its resource name,
    // and a NullPointerException carrying that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

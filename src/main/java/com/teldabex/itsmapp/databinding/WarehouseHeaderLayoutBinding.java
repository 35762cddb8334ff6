/*
 * Binds the warehouse_header_layout view, a linear layout holding a radio group and an
 * auto-complete text field, to typed fields. inflate builds the view, adds it to a parent only
 * when asked, and then delegates to bind. bind looks up both children by ID and returns the
 * instance, or throws with the name of the first ID it could not find.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class WarehouseHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup warehouseRadioGroup;

  @NonNull
  public final AutoCompleteTextView warehouseText;

  private WarehouseHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup warehouseRadioGroup, @NonNull AutoCompleteTextView warehouseText) {
    this.rootView = rootView;
    this.warehouseRadioGroup = warehouseRadioGroup;
    this.warehouseText = warehouseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehouseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarehouseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.warehouse_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarehouseHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out before construction, and id still names the missing view. For
    // example, if only the radio group exists, the message names warehouse_text.
    missingId: {
      id = R.id.warehouse_radio_group;
      RadioGroup warehouseRadioGroup = rootView.findViewById(id);
      if (warehouseRadioGroup == null) {
        break missingId;
      }

      id = R.id.warehouse_text;
      AutoCompleteTextView warehouseText = rootView.findViewById(id);
      if (warehouseText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even when
      // both children exist.
      return new WarehouseHeaderLayoutBinding((LinearLayout) rootView, warehouseRadioGroup,
          warehouseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

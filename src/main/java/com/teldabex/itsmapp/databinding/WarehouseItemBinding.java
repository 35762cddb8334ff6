/*
 * Gives typed access to the views of the warehouse_item row: a delete button, a label, a section
 * header and an editable value field inside a relative layout. inflate creates the row, attaches
 * it to the given parent only on request, and passes it to bind. bind finds each child by ID in a
 * fixed order and returns an instance only when all four are found. Otherwise it throws with the
 * resource name of the first missing ID.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class WarehouseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final EditText valuePicker;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every field is non-null.
   */
  private WarehouseItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton deleteButton,
      @NonNull TextView label, @NonNull TextView sectionHeader, @NonNull EditText valuePicker) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.label = label;
    this.sectionHeader = sectionHeader;
    this.valuePicker = valuePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarehouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. With attachToParent true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.warehouse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarehouseItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so breaking out of this block leaves id pointing at
    // the lookup that failed. That id is what the exception below reports.
    missingId: {
      id = R.id.delete_button;
      ImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.section_header;
      TextView sectionHeader = rootView.findViewById(id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.value_picker;
      EditText valuePicker = rootView.findViewById(id);
      if (valuePicker == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new WarehouseItemBinding((RelativeLayout) rootView, deleteButton, label, sectionHeader,
          valuePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

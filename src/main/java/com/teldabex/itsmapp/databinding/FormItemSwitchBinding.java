/*
 * Holds typed references to a switch row's section header and toggle, built from the
 * form_item_switch layout. Inflation always ends in bind, which resolves both views by ID in a
 * fixed order and throws before constructing if either is missing.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FormItemSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final Switch valueSwitch;

  private FormItemSwitchBinding(@NonNull RelativeLayout rootView, @NonNull TextView sectionHeader,
      @NonNull Switch valueSwitch) {
    this.rootView = rootView;
    this.sectionHeader = sectionHeader;
    this.valueSwitch = valueSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the row by hand only when attachToParent is true means
    // bind always gets the row's own root, whichever way the flag is set.
    View root = inflater.inflate(R.layout.form_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the text rows, no label is looked up; only the header and the switch must exist,
    // checked in that order, with id tracking the current lookup for the error message.
    missingId: {
      id = R.id.section_header;
      TextView sectionHeader = rootView.findViewById(id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.value_switch;
      Switch valueSwitch = rootView.findViewById(id);
      if (valueSwitch == null) {
        break missingId;
      }

      return new FormItemSwitchBinding((RelativeLayout) rootView, sectionHeader, valueSwitch);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the
    // exception names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

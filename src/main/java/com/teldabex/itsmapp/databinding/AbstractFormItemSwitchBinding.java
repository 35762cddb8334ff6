/*
 * Gives typed access to the one Switch in the abstract_form_item_switch layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which finds the switch once and keeps it in
 * a final field, so callers read valueSwitch instead of searching the view tree.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class AbstractFormItemSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch valueSwitch;

  private AbstractFormItemSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch valueSwitch) {
    this.rootView = rootView;
    this.valueSwitch = valueSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbstractFormItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbstractFormItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root; the root is added by hand only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.abstract_form_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbstractFormItemSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.value_switch;
      Switch valueSwitch = rootView.findViewById(id);
      if (valueSwitch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new AbstractFormItemSwitchBinding((RelativeLayout) rootView, valueSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a read-only form row made of a label, a section header and a TextView holding the value,
 * taken from the form_item_text layout. The one-argument inflate forwards with no parent. Every
 * path ends in bind, which either returns a binding with all three views or throws naming the
 * first one it could not find.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FormItemTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final TextView valueText;

  private FormItemTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
      @NonNull TextView sectionHeader, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.label = label;
    this.sectionHeader = sectionHeader;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout params from its XML are dropped until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run label, then header, then value. For example, a layout lacking only value_text
    // passes the first two checks and breaks out with id set to that view's ID, which the
    // exception then names.
    missingId: {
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

      id = R.id.value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws; the three child views are stored
      // exactly as found.
      return new FormItemTextBinding((RelativeLayout) rootView, label, sectionHeader, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

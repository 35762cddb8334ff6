/*
 * Binds a form row made of a label, a section header and an editable value, all taken from the
 * form_item_edit_text layout. Both inflate overloads hand the new root to bind. bind looks up each
 * child by ID and throws if any is absent, so a caller gets either a binding with all three views
 * set or an exception, never a partial one.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FormItemEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final EditText valueEditText;

  private FormItemEditTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
      @NonNull TextView sectionHeader, @NonNull EditText valueEditText) {
    this.rootView = rootView;
    this.label = label;
    this.sectionHeader = sectionHeader;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only supplies layout params; the row joins
    // parent only through the addView below, which keeps bind working on the row itself and not on
    // parent.
    View root = inflater.inflate(R.layout.form_item_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // missing view. The lookup order decides which view the message names when several are absent.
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

      id = R.id.value_edit_text;
      EditText valueEditText = rootView.findViewById(id);
      if (valueEditText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a layout whose root is not a RelativeLayout
      // throws ClassCastException here.
      return new FormItemEditTextBinding((RelativeLayout) rootView, label, sectionHeader,
          valueEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the child_expand_list_item layout: a RelativeLayout root holding an editable text field
 * and a plain text label. Both inflate overloads end in bind, which finds the two children by id,
 * in a fixed order, before constructing the binding.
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

public final class ChildExpandListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so a view of another class under this id fails with ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final EditText childListItemEditText;

  @NonNull
  public final TextView childListItemText;

  /**
   * Reached only from bind once both lookups have succeeded; it just stores the references.
   */
  private ChildExpandListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText childListItemEditText, @NonNull TextView childListItemText) {
    this.rootView = rootView;
    this.childListItemEditText = childListItemEditText;
    this.childListItemText = childListItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildExpandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation; when attachToParent is
   * true it must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ChildExpandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_expand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the edit text first and then the label; the first one missing ends the search, and
   * its id is the one reported. The root must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ChildExpandListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.child_list_item_edit_text;
      EditText childListItemEditText = rootView.findViewById(id);
      if (childListItemEditText == null) {
        break missingId;
      }

      id = R.id.child_list_item_text;
      TextView childListItemText = rootView.findViewById(id);
      if (childListItemText == null) {
        break missingId;
      }

      return new ChildExpandListItemBinding((RelativeLayout) rootView, childListItemEditText,
          childListItemText);
    }
    // id holds whichever of the two lookups failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the wrh_dialog_list_item layout, a linear layout with an item name, an item code and a
 * quantity input, in typed fields. The inflate overloads create the view, attach it to a parent
 * only when asked, and hand it to bind. bind resolves the three children in order and either
 * builds the binding or throws a NullPointerException naming the first ID not found under the
 * root.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class WrhDialogListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogItem;

  @NonNull
  public final TextView dialogItemCode;

  @NonNull
  public final EditText qtyField;

  private WrhDialogListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogItem,
      @NonNull TextView dialogItemCode, @NonNull EditText qtyField) {
    this.rootView = rootView;
    this.dialogItem = dialogItem;
    this.dialogItemCode = dialogItemCode;
    this.qtyField = qtyField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wrh_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhDialogListItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if dialog_item and dialog_item_code exist but qty_field does not, the third
    // check breaks out with id equal to R.id.qty_field, and that name goes into the message.
    missingId: {
      id = R.id.dialog_item;
      TextView dialogItem = rootView.findViewById(id);
      if (dialogItem == null) {
        break missingId;
      }

      id = R.id.dialog_item_code;
      TextView dialogItemCode = rootView.findViewById(id);
      if (dialogItemCode == null) {
        break missingId;
      }

      id = R.id.qty_field;
      EditText qtyField = rootView.findViewById(id);
      if (qtyField == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WrhDialogListItemBinding((LinearLayout) rootView, dialogItem, dialogItemCode,
          qtyField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

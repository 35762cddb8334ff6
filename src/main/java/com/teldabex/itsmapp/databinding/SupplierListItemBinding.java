/*
 * Gives typed access to the single TextView, supplier_list_item_label, in the supplier_list_item
 * layout under a LinearLayout root. Either inflate overload builds the views, and bind checks that
 * the label exists, throwing with its resource name if it does not.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class SupplierListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supplierListItemLabel;

  private SupplierListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView supplierListItemLabel) {
    this.rootView = rootView;
    this.supplierListItemLabel = supplierListItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout attributes on the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the flag says. The flag is handled by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.supplier_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.supplier_list_item_label;
      TextView supplierListItemLabel = rootView.findViewById(id);
      if (supplierListItemLabel == null) {
        break missingId;
      }

      return new SupplierListItemBinding((LinearLayout) rootView, supplierListItemLabel);
    }
    // Reached only when supplier_list_item_label was not found; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the in_list_item row, a RelativeLayout holding the Item, Quantity and itemCode text views
 * and the btnDelete button, in a holder of typed references. inflate builds the views and passes
 * them to bind. bind resolves the four children in order and throws an error naming the first one
 * that is absent.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class InListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Item;

  @NonNull
  public final TextView Quantity;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView itemCode;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private InListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView Item,
      @NonNull TextView Quantity, @NonNull Button btnDelete, @NonNull TextView itemCode) {
    this.rootView = rootView;
    this.Item = Item;
    this.Quantity = Quantity;
    this.btnDelete = btnDelete;
    this.itemCode = itemCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the view by hand, so root is always the
    // RelativeLayout row itself.
    View root = inflater.inflate(R.layout.in_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order Item, Quantity, btnDelete, itemCode decides which id gets reported. For
    // example, if Quantity and itemCode are both absent, the break happens at Quantity and
    // itemCode is never searched.
    missingId: {
      id = R.id.Item;
      TextView Item = rootView.findViewById(id);
      if (Item == null) {
        break missingId;
      }

      id = R.id.Quantity;
      TextView Quantity = rootView.findViewById(id);
      if (Quantity == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.itemCode;
      TextView itemCode = rootView.findViewById(id);
      if (itemCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new InListItemBinding((RelativeLayout) rootView, Item, Quantity, btnDelete, itemCode);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

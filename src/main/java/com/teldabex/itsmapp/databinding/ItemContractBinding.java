/*
 * Binds the item_contract layout, a CardView whose single required child is a MaterialTextView for
 * the contract name. inflate creates the views and passes them to bind, which returns the holder
 * or throws an error naming the missing id.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemContractBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because of the cast in bind, the layout root has to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView tvContractName;

  private ItemContractBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView tvContractName) {
    this.rootView = rootView;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the view itself, so the returned root
    // is the card and not the container.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only tvContractName is checked. It has to resolve to a MaterialTextView or a subclass, or
    // the typed assignment fails.
    missingId: {
      id = R.id.tvContractName;
      MaterialTextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      // Reached only when tvContractName was found. The cast then requires the root to be a
      // CardView.
      return new ItemContractBinding((CardView) rootView, tvContractName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

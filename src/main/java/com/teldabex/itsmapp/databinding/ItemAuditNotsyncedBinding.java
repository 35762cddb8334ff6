/*
 * Binds the item_audit_notsynced layout, a ConstraintLayout whose one required child is the
 * tvSiteId text view. inflate creates the views and passes them to bind, which returns the holder
 * or throws an error naming tvSiteId's resource.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ItemAuditNotsyncedBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSiteId;

  private ItemAuditNotsyncedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSiteId) {
    this.rootView = rootView;
    this.tvSiteId = tvSiteId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditNotsyncedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditNotsyncedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root as the row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_audit_notsynced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditNotsyncedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tvSiteId is the only required child. If it is missing, id holds R.id.tvSiteId and the throw
    // below names it.
    missingId: {
      id = R.id.tvSiteId;
      AppCompatTextView tvSiteId = rootView.findViewById(id);
      if (tvSiteId == null) {
        break missingId;
      }

      return new ItemAuditNotsyncedBinding((ConstraintLayout) rootView, tvSiteId);
    }
    // Builds the exception text from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

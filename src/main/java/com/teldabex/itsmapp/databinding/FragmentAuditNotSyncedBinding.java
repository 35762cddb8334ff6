/*
 * Wraps the audit-not-synced layout, whose root is a FrameLayout holding one RecyclerView. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up the list by id and
 * either returns the wrapper or throws a NullPointerException naming the missing id.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FragmentAuditNotSyncedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAuditNotSynced;

  private FragmentAuditNotSyncedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAuditNotSynced) {
    this.rootView = rootView;
    this.rvAuditNotSynced = rvAuditNotSynced;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditNotSyncedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditNotSyncedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to the parent itself when asked, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_audit_not_synced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditNotSyncedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and falls through to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.rvAuditNotSynced;
      RecyclerView rvAuditNotSynced = rootView.findViewById(id);
      if (rvAuditNotSynced == null) {
        break missingId;
      }

      return new FragmentAuditNotSyncedBinding((FrameLayout) rootView, rvAuditNotSynced);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

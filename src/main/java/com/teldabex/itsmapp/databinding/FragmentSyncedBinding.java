/*
 * Wraps the synced layout, whose RelativeLayout root must contain one RecyclerView. The
 * RecyclerView is found in bind, and every inflate call passes through bind.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

/**
 * ViewBinding for {@code fragment_synced.xml}.
 */
public final class FragmentSyncedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView syncedRecyclerView;

  private FragmentSyncedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView syncedRecyclerView) {
    this.rootView = rootView;
    this.syncedRecyclerView = syncedRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root itself is returned; attachToParent true then adds it to
    // parent and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_synced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so any failure reports synced_recycler_view.
    missingId: {
      id = R.id.synced_recycler_view;
      RecyclerView syncedRecyclerView = rootView.findViewById(id);
      if (syncedRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentSyncedBinding((RelativeLayout) rootView, syncedRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

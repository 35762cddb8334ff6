/*
 * Binds the fragment_not_synced layout, whose RelativeLayout root must contain a RecyclerView at
 * not_synced_recycler_view. inflate builds the tree and hands its root to bind, which either
 * returns a binding holding both views or throws naming the absent id.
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

public final class FragmentNotSyncedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView notSyncedRecyclerView;

  private FragmentNotSyncedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView notSyncedRecyclerView) {
    this.rootView = rootView;
    this.notSyncedRecyclerView = notSyncedRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotSyncedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotSyncedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which is what bind needs. Attaching, when
    // asked for, happens on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_not_synced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotSyncedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.not_synced_recycler_view;
      RecyclerView notSyncedRecyclerView = rootView.findViewById(id);
      if (notSyncedRecyclerView == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing RecyclerView is reported before a wrong
      // root type could be.
      return new FragmentNotSyncedBinding((RelativeLayout) rootView, notSyncedRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

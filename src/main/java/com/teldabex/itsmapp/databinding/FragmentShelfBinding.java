/*
 * Binds the fragment_shelf layout, whose FrameLayout root must hold a RelativeLayout at
 * continue_button and a RecyclerView at shelf_recycler_view. inflate produces the tree and passes
 * its root to bind. bind returns a binding with both views or throws naming the first absent id.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FragmentShelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * In this layout continue_button must be a RelativeLayout; a different view type there makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout continueButton;

  @NonNull
  public final RecyclerView shelfRecyclerView;

  private FragmentShelfBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout continueButton, @NonNull RecyclerView shelfRecyclerView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.shelfRecyclerView = shelfRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the layout root, not the parent, so the argument to
    // bind is correct. A null parent is allowed unless attachToParent is true, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.continue_button;
      RelativeLayout continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.shelf_recycler_view;
      RecyclerView shelfRecyclerView = rootView.findViewById(id);
      if (shelfRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so missing views are reported
      // ahead of a wrong root type.
      return new FragmentShelfBinding((FrameLayout) rootView, continueButton, shelfRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

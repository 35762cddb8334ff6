/*
 * Binds the fragment_site_selection layout: a LinearLayout root with a RecyclerView and an
 * EditText found by id. Both inflate overloads lead into bind. bind checks the recycler id before
 * the search field and throws naming whichever is absent first, so a returned binding always has
 * both views.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FragmentSiteSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentSiteSelectionRecycleView;

  /**
   * Typed EditText, so bind needs an EditText, or a subclass of it, at
   * fragment_site_selection_searchView.
   */
  @NonNull
  public final EditText fragmentSiteSelectionSearchView;

  private FragmentSiteSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentSiteSelectionRecycleView,
      @NonNull EditText fragmentSiteSelectionSearchView) {
    this.rootView = rootView;
    this.fragmentSiteSelectionRecycleView = fragmentSiteSelectionRecycleView;
    this.fragmentSiteSelectionSearchView = fragmentSiteSelectionSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout parameters and is not added
   * anywhere; the caller places getRoot into a hierarchy.
   */
  @NonNull
  public static FragmentSiteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_site_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_site_selection_recycleView;
      RecyclerView fragmentSiteSelectionRecycleView = rootView.findViewById(id);
      if (fragmentSiteSelectionRecycleView == null) {
        break missingId;
      }

      id = R.id.fragment_site_selection_searchView;
      EditText fragmentSiteSelectionSearchView = rootView.findViewById(id);
      if (fragmentSiteSelectionSearchView == null) {
        break missingId;
      }

      // Cast only after both lookups, so a root of another type fails with ClassCastException only
      // when both views were found.
      return new FragmentSiteSelectionBinding((LinearLayout) rootView,
          fragmentSiteSelectionRecycleView, fragmentSiteSelectionSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

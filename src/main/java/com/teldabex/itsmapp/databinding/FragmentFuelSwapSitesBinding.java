/*
 * Wraps the fuel swap sites layout: a search EditText inside a CardView above a RecyclerView of
 * sites, under a ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_fuel_swap_sites. bind resolves the three children by id and throws if any is
 * absent.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FragmentFuelSwapSitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSearchBarContainer;

  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final RecyclerView rvFuelSwapSites;

  private FragmentFuelSwapSitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSearchBarContainer, @NonNull EditText etSearchBar,
      @NonNull RecyclerView rvFuelSwapSites) {
    this.rootView = rootView;
    this.cvSearchBarContainer = cvSearchBarContainer;
    this.etSearchBar = etSearchBar;
    this.rvFuelSwapSites = rvFuelSwapSites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelSwapSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelSwapSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by addView below instead of through inflate, so the binding always wraps the
    // inflated root. attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_fuel_swap_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelSwapSitesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out early, with id naming that view. Falling through to the return
    // means all three views exist.
    missingId: {
      id = R.id.cvSearchBarContainer;
      CardView cvSearchBarContainer = rootView.findViewById(R.id.cvSearchBarContainer);
      if (cvSearchBarContainer == null) {
        break missingId;
      }

      id = R.id.etSearchBar;
      EditText etSearchBar = rootView.findViewById(R.id.etSearchBar);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.rvFuelSwapSites;
      RecyclerView rvFuelSwapSites = rootView.findViewById(R.id.rvFuelSwapSites);
      if (rvFuelSwapSites == null) {
        break missingId;
      }

      return new FragmentFuelSwapSitesBinding((ConstraintLayout) rootView, cvSearchBarContainer,
          etSearchBar, rvFuelSwapSites);
    }
    // For example, if rvFuelSwapSites is absent, the exception message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

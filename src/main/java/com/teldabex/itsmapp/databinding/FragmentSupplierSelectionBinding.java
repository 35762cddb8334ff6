/*
 * Holds the search field and result list of the supplier selection layout under a LinearLayout
 * root. Every inflation goes through bind. bind finds the RecyclerView and then the EditText, and
 * throws naming the first one missing.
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

/**
 * ViewBinding for {@code fragment_supplier_selection.xml}.
 */
public final class FragmentSupplierSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentSupplierSelectionRecycleView;

  @NonNull
  public final EditText fragmentSupplierSelectionSearchView;

  private FragmentSupplierSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentSupplierSelectionRecycleView,
      @NonNull EditText fragmentSupplierSelectionSearchView) {
    this.rootView = rootView;
    this.fragmentSupplierSelectionRecycleView = fragmentSupplierSelectionRecycleView;
    this.fragmentSupplierSelectionSearchView = fragmentSupplierSelectionSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplierSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplierSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching happens afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_supplier_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplierSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The RecyclerView is checked before the EditText, so if both are absent the error names
    // fragment_supplier_selection_recycleView.
    missingId: {
      id = R.id.fragment_supplier_selection_recycleView;
      RecyclerView fragmentSupplierSelectionRecycleView = rootView.findViewById(id);
      if (fragmentSupplierSelectionRecycleView == null) {
        break missingId;
      }

      id = R.id.fragment_supplier_selection_searchView;
      EditText fragmentSupplierSelectionSearchView = rootView.findViewById(id);
      if (fragmentSupplierSelectionSearchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentSupplierSelectionBinding((LinearLayout) rootView,
          fragmentSupplierSelectionRecycleView, fragmentSupplierSelectionSearchView);
    }
    // Reached only through a break; the numeric id is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

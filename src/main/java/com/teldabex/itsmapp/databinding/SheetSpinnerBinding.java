/*
 * Binds the sheet_spinner layout: a ConstraintLayout holding a CardView, a search EditText and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind looks up the three children
 * and returns a binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class SheetSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSearchBarContainer;

  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final RecyclerView rvSpinner;

  /**
   * Private; bind supplies the views after checking each one.
   */
  private SheetSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSearchBarContainer, @NonNull EditText etSearchBar,
      @NonNull RecyclerView rvSpinner) {
    this.rootView = rootView;
    this.cvSearchBarContainer = cvSearchBarContainer;
    this.etSearchBar = etSearchBar;
    this.rvSpinner = rvSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout parameters only. addView below attaches the view if
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sheet_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSpinnerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // The CardView is checked before the search field, so if both are missing the error names
      // cvSearchBarContainer, not etSearchBar.
      id = R.id.cvSearchBarContainer;
      CardView cvSearchBarContainer = rootView.findViewById(id);
      if (cvSearchBarContainer == null) {
        break missingId;
      }

      id = R.id.etSearchBar;
      EditText etSearchBar = rootView.findViewById(id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.rvSpinner;
      RecyclerView rvSpinner = rootView.findViewById(id);
      if (rvSpinner == null) {
        break missingId;
      }

      // Casts to ConstraintLayout; other root types throw ClassCastException.
      return new SheetSpinnerBinding((ConstraintLayout) rootView, cvSearchBarContainer, etSearchBar,
          rvSpinner);
    }
    // The name has the form "package:type/entry", for example "com.teldabex.itsmapp:id/rvSpinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_sowlist_view layout to a RecyclerView, two TextViews and a CardView under a
 * RelativeLayout root. Callers get an instance through inflate or bind. bind checks the four ids
 * in field order and either returns the binding or throws with the name of the first absent one.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FragmentSowlistViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView abstractFormList;

  @NonNull
  public final TextView btnContinueLabel;

  /**
   * Typed CardView, as in FragmentPmFuelInfoBinding for the same id, while FragmentShelfBinding
   * and FragmentStartPmBinding expect other types at continue_button.
   */
  @NonNull
  public final CardView continueButton;

  @NonNull
  public final TextView pmTitle;

  private FragmentSowlistViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView abstractFormList, @NonNull TextView btnContinueLabel,
      @NonNull CardView continueButton, @NonNull TextView pmTitle) {
    this.rootView = rootView;
    this.abstractFormList = abstractFormList;
    this.btnContinueLabel = btnContinueLabel;
    this.continueButton = continueButton;
    this.pmTitle = pmTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSowlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSowlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. Attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sowlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSowlistViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If only pm_title is absent, the first three lookups succeed, id ends as pm_title, and the
    // message names that id.
    missingId: {
      id = R.id.abstract_form_list;
      RecyclerView abstractFormList = rootView.findViewById(id);
      if (abstractFormList == null) {
        break missingId;
      }

      id = R.id.btnContinueLabel;
      TextView btnContinueLabel = rootView.findViewById(id);
      if (btnContinueLabel == null) {
        break missingId;
      }

      id = R.id.continue_button;
      CardView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.pm_title;
      TextView pmTitle = rootView.findViewById(id);
      if (pmTitle == null) {
        break missingId;
      }

      return new FragmentSowlistViewBinding((RelativeLayout) rootView, abstractFormList,
          btnContinueLabel, continueButton, pmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the resource name so the failure points at the id that is absent, rather than at a
    // later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_start_pm layout to an EditText, a Button, a RecyclerView and a TextView under
 * a RelativeLayout root. inflate builds the tree and hands the root to bind. bind finds the four
 * ids in order and throws naming the first absent one, so a returned binding holds no null fields.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FragmentStartPmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText clientKeyAccessIn;

  /**
   * Typed Button, unlike the CardView and RelativeLayout expected at continue_button in other
   * bindings; a view of another type at this id makes bind throw ClassCastException.
   */
  @NonNull
  public final Button continueButton;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView pmTitle;

  private FragmentStartPmBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText clientKeyAccessIn, @NonNull Button continueButton,
      @NonNull RecyclerView dataList, @NonNull TextView pmTitle) {
    // Only stores references; bind has already confirmed each one is non-null before calling here.
    this.rootView = rootView;
    this.clientKeyAccessIn = clientKeyAccessIn;
    this.continueButton = continueButton;
    this.dataList = dataList;
    this.pmTitle = pmTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartPmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only supplies layout parameters to the inflated root.
   */
  @NonNull
  public static FragmentStartPmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_pm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartPmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.client_key_access_in;
      EditText clientKeyAccessIn = rootView.findViewById(id);
      if (clientKeyAccessIn == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.pm_title;
      TextView pmTitle = rootView.findViewById(id);
      if (pmTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all four lookups have succeeded.
      return new FragmentStartPmBinding((RelativeLayout) rootView, clientKeyAccessIn, continueButton,
          dataList, pmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

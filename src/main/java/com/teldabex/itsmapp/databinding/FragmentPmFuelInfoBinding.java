/*
 * Binds the fragment_pm_fuel_info layout to typed fields under a RelativeLayout root: two
 * EditTexts, two LinearLayout containers, three TextViews, a CardView and a RecyclerView. The
 * inflate overloads build the tree and pass its root to bind. bind looks up the nine ids in field
 * order, stops at the first one absent and reports it by resource name. Instances come only from
 * bind, so each field is non-null once a binding exists.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FragmentPmFuelInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText clientKeyAccessIn;

  /**
   * The view at continue_button in this layout must be a CardView. Other bindings in this package
   * that look up the same id name expect their own types there.
   */
  @NonNull
  public final CardView continueButton;

  @NonNull
  public final RecyclerView fragmentPmFuelInfoRecyclerView;

  @NonNull
  public final LinearLayout keyAccessInLayout;

  @NonNull
  public final EditText referenceNumber;

  @NonNull
  public final LinearLayout referenceNumberInLayout;

  @NonNull
  public final TextView tvClientKeyLabel;

  @NonNull
  public final TextView tvContinueButton;

  @NonNull
  public final TextView tvReferenceNumberLabel;

  /**
   * Private so that bind is the only caller; it stores the references as given, without checks.
   */
  private FragmentPmFuelInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText clientKeyAccessIn, @NonNull CardView continueButton,
      @NonNull RecyclerView fragmentPmFuelInfoRecyclerView,
      @NonNull LinearLayout keyAccessInLayout, @NonNull EditText referenceNumber,
      @NonNull LinearLayout referenceNumberInLayout, @NonNull TextView tvClientKeyLabel,
      @NonNull TextView tvContinueButton, @NonNull TextView tvReferenceNumberLabel) {
    this.rootView = rootView;
    this.clientKeyAccessIn = clientKeyAccessIn;
    this.continueButton = continueButton;
    this.fragmentPmFuelInfoRecyclerView = fragmentPmFuelInfoRecyclerView;
    this.keyAccessInLayout = keyAccessInLayout;
    this.referenceNumber = referenceNumber;
    this.referenceNumberInLayout = referenceNumberInLayout;
    this.tvClientKeyLabel = tvClientKeyLabel;
    this.tvContinueButton = tvContinueButton;
    this.tvReferenceNumberLabel = tvReferenceNumberLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPmFuelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when it is true, the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentPmFuelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, and the root is what bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_pm_fuel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPmFuelInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so when a break leaves this block, id names exactly the view that
    // failed. With reference_number absent, the four earlier lookups pass and the message names
    // reference_number.
    missingId: {
      id = R.id.client_key_access_in;
      EditText clientKeyAccessIn = rootView.findViewById(id);
      if (clientKeyAccessIn == null) {
        break missingId;
      }

      id = R.id.continue_button;
      CardView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fragment_pm_fuel_info_recycler_view;
      RecyclerView fragmentPmFuelInfoRecyclerView = rootView.findViewById(id);
      if (fragmentPmFuelInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.key_access_in_layout;
      LinearLayout keyAccessInLayout = rootView.findViewById(id);
      if (keyAccessInLayout == null) {
        break missingId;
      }

      id = R.id.reference_number;
      EditText referenceNumber = rootView.findViewById(id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.reference_number_in_layout;
      LinearLayout referenceNumberInLayout = rootView.findViewById(id);
      if (referenceNumberInLayout == null) {
        break missingId;
      }

      id = R.id.tvClientKeyLabel;
      TextView tvClientKeyLabel = rootView.findViewById(id);
      if (tvClientKeyLabel == null) {
        break missingId;
      }

      id = R.id.tv_continue_button;
      TextView tvContinueButton = rootView.findViewById(id);
      if (tvContinueButton == null) {
        break missingId;
      }

      id = R.id.tvReferenceNumberLabel;
      TextView tvReferenceNumberLabel = rootView.findViewById(id);
      if (tvReferenceNumberLabel == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type surfaces as ClassCastException only after
      // all nine lookups succeed.
      return new FragmentPmFuelInfoBinding((RelativeLayout) rootView, clientKeyAccessIn,
          continueButton, fragmentPmFuelInfoRecyclerView, keyAccessInLayout, referenceNumber,
          referenceNumberInLayout, tvClientKeyLabel, tvContinueButton, tvReferenceNumberLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means a required view was absent; throwing keeps callers from getting a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

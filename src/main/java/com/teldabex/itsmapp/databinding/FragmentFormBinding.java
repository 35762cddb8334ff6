/*
 * Wraps the inflated form layout, which holds continue and skip buttons, a title, a caption and a
 * RecyclerView for the form list. inflate builds the tree from R.layout.fragment_form, and bind
 * resolves the child views by id. If a view is missing, bind throws with that id's name.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FragmentFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView continueButton;

  /**
   * The same object as rootView, exposed under this second field name.
   */
  @NonNull
  public final RelativeLayout formFragment;

  @NonNull
  public final RecyclerView formList;

  @NonNull
  public final TextView pmTitle;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView tvContinueButton;

  private FragmentFormBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView continueButton, @NonNull RelativeLayout formFragment,
      @NonNull RecyclerView formList, @NonNull TextView pmTitle, @NonNull Button skipButton,
      @NonNull TextView tvContinueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.formFragment = formFragment;
    this.formList = formList;
    this.pmTitle = pmTitle;
    this.skipButton = skipButton;
    this.tvContinueButton = tvContinueButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done below by addView, so either way the binding wraps the
    // inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the exception, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.continue_button;
      CardView continueButton = rootView.findViewById(R.id.continue_button);
      if (continueButton == null) {
        break missingId;
      }

      // The root view doubles as this field, so it needs no lookup and cannot be missing. The cast
      // fails if the root is not a RelativeLayout.
      RelativeLayout formFragment = (RelativeLayout) rootView;

      id = R.id.form_list;
      RecyclerView formList = rootView.findViewById(R.id.form_list);
      if (formList == null) {
        break missingId;
      }

      id = R.id.pm_title;
      TextView pmTitle = rootView.findViewById(R.id.pm_title);
      if (pmTitle == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = rootView.findViewById(R.id.skip_button);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tvContinueButton;
      TextView tvContinueButton = rootView.findViewById(R.id.tvContinueButton);
      if (tvContinueButton == null) {
        break missingId;
      }

      return new FragmentFormBinding((RelativeLayout) rootView, continueButton, formFragment,
          formList, pmTitle, skipButton, tvContinueButton);
    }
    // For example, a layout without skip_button leaves id at R.id.skip_button, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

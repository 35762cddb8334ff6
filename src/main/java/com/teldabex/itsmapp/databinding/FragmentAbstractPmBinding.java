/*
 * Gives the PM form screen typed access to a title, a list of form items, an arrow image, and a
 * continue control with its text. inflate builds the fragment_abstract_pm layout and passes the
 * root to bind. bind resolves the five child views in field order and constructs the binding only
 * when all are found. The root is kept private and reached through getRoot.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FragmentAbstractPmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView abstractFormList;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as RelativeLayout rather than Button, so only plain View APIs such as click listeners
   * are available through this field.
   */
  @NonNull
  public final RelativeLayout continueButton;

  @NonNull
  public final TextView continueSubmitText;

  @NonNull
  public final TextView pmTitle;

  private FragmentAbstractPmBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView abstractFormList, @NonNull ImageView arrow,
      @NonNull RelativeLayout continueButton, @NonNull TextView continueSubmitText,
      @NonNull TextView pmTitle) {
    this.rootView = rootView;
    this.abstractFormList = abstractFormList;
    this.arrow = arrow;
    this.continueButton = continueButton;
    this.continueSubmitText = continueSubmitText;
    this.pmTitle = pmTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbstractPmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbstractPmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_abstract_pm, parent, false);
    // Attaching here rather than through the inflater matters: inflating with attachToRoot true
    // would return parent, and bind would then search the wrong root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbstractPmBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order, and a null at any step jumps past the constructor with id
    // naming that view. A layout missing both arrow and pm_title therefore reports arrow, because
    // it is checked first.
    missingId: {
      id = R.id.abstract_form_list;
      RecyclerView abstractFormList = rootView.findViewById(id);
      if (abstractFormList == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.continue_button;
      RelativeLayout continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_submit_text;
      TextView continueSubmitText = rootView.findViewById(id);
      if (continueSubmitText == null) {
        break missingId;
      }

      id = R.id.pm_title;
      TextView pmTitle = rootView.findViewById(id);
      if (pmTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws otherwise, after all five child lookups
      // have already succeeded.
      return new FragmentAbstractPmBinding((RelativeLayout) rootView, abstractFormList, arrow,
          continueButton, continueSubmitText, pmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

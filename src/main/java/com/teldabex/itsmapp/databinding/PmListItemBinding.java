/*
 * Wraps the pm_list_item layout, a LinearLayout root with a RelativeLayout, a CardView, a nested
 * LinearLayout and six text views, as typed final fields. inflate builds the tree from the layout
 * and passes it to bind. bind checks the nine child ids one by one in field order and exits to a
 * single error path on the first failure. Every field it sets therefore refers to a view under the
 * given root.
 */
package com.teldabex.itsmapp.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

@SuppressLint("NonConstantResourceId")
public final class PmListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout circle;

  @NonNull
  public final TextView pmDescription;

  @NonNull
  public final TextView pmDescription2;

  @NonNull
  public final TextView pmName;

  @NonNull
  public final TextView pmTypeText;

  @NonNull
  public final CardView schedulingCardView;

  @NonNull
  public final TextView siteHeaderItem;

  @NonNull
  public final TextView teamHeaderItem;

  @NonNull
  public final LinearLayout textContainer;

  private PmListItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout circle,
      @NonNull TextView pmDescription, @NonNull TextView pmDescription2, @NonNull TextView pmName,
      @NonNull TextView pmTypeText, @NonNull CardView schedulingCardView,
      @NonNull TextView siteHeaderItem, @NonNull TextView teamHeaderItem,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.circle = circle;
    this.pmDescription = pmDescription;
    this.pmDescription2 = pmDescription2;
    this.pmName = pmName;
    this.pmTypeText = pmTypeText;
    this.schedulingCardView = schedulingCardView;
    this.siteHeaderItem = siteHeaderItem;
    this.teamHeaderItem = teamHeaderItem;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root LinearLayout take layout params from the
    // parent while leaving the choice to attach to the caller.
    View root = inflater.inflate(R.layout.pm_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmListItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one id variable, and each break exits with id set to the failing view, so
    // one throw statement serves all nine cases.
    missingId: {
      id = R.id.circle;
      RelativeLayout circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.pm_description;
      TextView pmDescription = rootView.findViewById(id);
      if (pmDescription == null) {
        break missingId;
      }

      id = R.id.pm_description2;
      TextView pmDescription2 = rootView.findViewById(id);
      if (pmDescription2 == null) {
        break missingId;
      }

      id = R.id.pm_name;
      TextView pmName = rootView.findViewById(id);
      if (pmName == null) {
        break missingId;
      }

      id = R.id.pm_type_text;
      TextView pmTypeText = rootView.findViewById(id);
      if (pmTypeText == null) {
        break missingId;
      }

      id = R.id.scheduling_card_view;
      CardView schedulingCardView = rootView.findViewById(id);
      if (schedulingCardView == null) {
        break missingId;
      }

      id = R.id.siteHeaderItem;
      TextView siteHeaderItem = rootView.findViewById(id);
      if (siteHeaderItem == null) {
        break missingId;
      }

      id = R.id.teamHeaderItem;
      TextView teamHeaderItem = rootView.findViewById(id);
      if (teamHeaderItem == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, and the root cast throws
      // ClassCastException if bind is given a view that is not a LinearLayout.
      return new PmListItemBinding((LinearLayout) rootView, circle, pmDescription, pmDescription2,
          pmName, pmTypeText, schedulingCardView, siteHeaderItem, teamHeaderItem, textContainer);
    }
    // With pm_name and text_container both missing, the message names pm_name, the earlier of the
    // two, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

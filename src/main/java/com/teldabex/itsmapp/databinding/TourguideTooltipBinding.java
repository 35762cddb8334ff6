/*
 * Holds typed references to the tourguide_tooltip layout: a LinearLayout root whose descendants
 * include another LinearLayout, toolTipContainer, plus title and description TextViews. inflate
 * builds the views, and bind finds all three by id. bind returns a binding only when each view is
 * found; otherwise it throws with the name of the first missing id.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class TourguideTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolTipContainer;

  @NonNull
  public final TextView toolTipDescTextView;

  @NonNull
  public final TextView toolTipTitleTextView;

  private TourguideTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolTipContainer, @NonNull TextView toolTipDescTextView,
      @NonNull TextView toolTipTitleTextView) {
    this.rootView = rootView;
    this.toolTipContainer = toolTipContainer;
    this.toolTipDescTextView = toolTipDescTextView;
    this.toolTipTitleTextView = toolTipTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourguideTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourguideTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the tooltip's root. Attaching is left to
    // addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.tourguide_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourguideTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run container, then description, then title. For example, if the container and the
    // title are both missing, the exception names toolTipContainer because its lookup breaks
    // first.
    missingId: {
      id = R.id.toolTipContainer;
      LinearLayout toolTipContainer = rootView.findViewById(id);
      if (toolTipContainer == null) {
        break missingId;
      }

      id = R.id.toolTipDescTextView;
      TextView toolTipDescTextView = rootView.findViewById(id);
      if (toolTipDescTextView == null) {
        break missingId;
      }

      id = R.id.toolTipTitleTextView;
      TextView toolTipTitleTextView = rootView.findViewById(id);
      if (toolTipTitleTextView == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type fails this cast with ClassCastException.
      return new TourguideTooltipBinding((LinearLayout) rootView, toolTipContainer,
          toolTipDescTextView, toolTipTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

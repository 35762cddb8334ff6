/*
 * Binds the item_fuel_swap_site layout, a CardView containing an inner ConstraintLayout, label and
 * value text pairs for cluster, date, fuel level, region and site id, and a plain View. Both
 * inflate overloads lead to bind. bind resolves twelve children in a fixed order and builds the
 * holder only if every one is found. At the first id that is absent, it stops searching and throws
 * an error with that id's resource name. All references are final and set once in the private
 * constructor.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ItemFuelSwapSiteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CardView, so a layout with another root
   * type fails there.
   */
  @NonNull
  private final CardView rootView;

  /**
   * An inner ConstraintLayout found by id under the card. It is separate from rootView, and bind
   * does not require it to be the card's direct child.
   */
  @NonNull
  public final ConstraintLayout cvSiteContainer;

  @NonNull
  public final AppCompatTextView tvClusterLabel;

  @NonNull
  public final AppCompatTextView tvClusterValue;

  @NonNull
  public final AppCompatTextView tvDateLabel;

  @NonNull
  public final AppCompatTextView tvDateValue;

  @NonNull
  public final AppCompatTextView tvFuelLevelLabel;

  @NonNull
  public final AppCompatTextView tvFuelLevelValue;

  @NonNull
  public final AppCompatTextView tvRegionLabel;

  @NonNull
  public final AppCompatTextView tvRegionValue;

  @NonNull
  public final AppCompatTextView tvSiteId;

  @NonNull
  public final AppCompatTextView tvSiteIdLabel;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup, and callers get only
   * the View methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so holders come only from bind, with all twelve children non-null.
   */
  private ItemFuelSwapSiteBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cvSiteContainer, @NonNull AppCompatTextView tvClusterLabel,
      @NonNull AppCompatTextView tvClusterValue, @NonNull AppCompatTextView tvDateLabel,
      @NonNull AppCompatTextView tvDateValue, @NonNull AppCompatTextView tvFuelLevelLabel,
      @NonNull AppCompatTextView tvFuelLevelValue, @NonNull AppCompatTextView tvRegionLabel,
      @NonNull AppCompatTextView tvRegionValue, @NonNull AppCompatTextView tvSiteId,
      @NonNull AppCompatTextView tvSiteIdLabel, @NonNull View view) {
    this.rootView = rootView;
    this.cvSiteContainer = cvSiteContainer;
    this.tvClusterLabel = tvClusterLabel;
    this.tvClusterValue = tvClusterValue;
    this.tvDateLabel = tvDateLabel;
    this.tvDateValue = tvDateValue;
    this.tvFuelLevelLabel = tvFuelLevelLabel;
    this.tvFuelLevelValue = tvFuelLevelValue;
    this.tvRegionLabel = tvRegionLabel;
    this.tvRegionValue = tvRegionValue;
    this.tvSiteId = tvSiteId;
    this.tvSiteIdLabel = tvSiteIdLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelSwapSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelSwapSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but attaches separately, so root is always the CardView item.
    View root = inflater.inflate(R.layout.item_fuel_swap_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelSwapSiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Twelve lookups run in field order. For example, if tvDateValue is absent, cvSiteContainer,
    // tvClusterLabel, tvClusterValue and tvDateLabel succeed first. id then holds R.id.tvDateValue
    // at the break, and the seven later lookups are skipped.
    missingId: {
      id = R.id.cvSiteContainer;
      ConstraintLayout cvSiteContainer = rootView.findViewById(id);
      if (cvSiteContainer == null) {
        break missingId;
      }

      id = R.id.tvClusterLabel;
      AppCompatTextView tvClusterLabel = rootView.findViewById(id);
      if (tvClusterLabel == null) {
        break missingId;
      }

      id = R.id.tvClusterValue;
      AppCompatTextView tvClusterValue = rootView.findViewById(id);
      if (tvClusterValue == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      AppCompatTextView tvDateLabel = rootView.findViewById(id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      AppCompatTextView tvDateValue = rootView.findViewById(id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvFuelLevelLabel;
      AppCompatTextView tvFuelLevelLabel = rootView.findViewById(id);
      if (tvFuelLevelLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelLevelValue;
      AppCompatTextView tvFuelLevelValue = rootView.findViewById(id);
      if (tvFuelLevelValue == null) {
        break missingId;
      }

      id = R.id.tvRegionLabel;
      AppCompatTextView tvRegionLabel = rootView.findViewById(id);
      if (tvRegionLabel == null) {
        break missingId;
      }

      id = R.id.tvRegionValue;
      AppCompatTextView tvRegionValue = rootView.findViewById(id);
      if (tvRegionValue == null) {
        break missingId;
      }

      id = R.id.tvSiteId;
      AppCompatTextView tvSiteId = rootView.findViewById(id);
      if (tvSiteId == null) {
        break missingId;
      }

      id = R.id.tvSiteIdLabel;
      AppCompatTextView tvSiteIdLabel = rootView.findViewById(id);
      if (tvSiteIdLabel == null) {
        break missingId;
      }

      // Checked last, so a missing view is reported only when all eleven earlier children were
      // found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup returns non-null. The cast then fixes the root type.
      return new ItemFuelSwapSiteBinding((CardView) rootView, cvSiteContainer, tvClusterLabel,
          tvClusterValue, tvDateLabel, tvDateValue, tvFuelLevelLabel, tvFuelLevelValue,
          tvRegionLabel, tvRegionValue, tvSiteId, tvSiteIdLabel, view);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

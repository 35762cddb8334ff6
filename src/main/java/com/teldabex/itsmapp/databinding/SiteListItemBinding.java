/*
 * Holds typed references to the nine TextViews of the site_list_item layout under a LinearLayout
 * root. The inflate overloads create the views, optionally add them to a parent, and call bind.
 * bind looks up every TextView by id in a fixed order and builds the binding only when all of them
 * are present; otherwise it throws with the name of the first id not found. The ids mix camelCase
 * (such as siteIdLabel) with underscores (such as site_list_item_label), and each lookup must
 * match the layout's id exactly.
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

public final class SiteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView contractLabel;

  @NonNull
  public final TextView siteIdLabel;

  @NonNull
  public final TextView siteListCategoryLabel;

  @NonNull
  public final TextView siteListContract;

  @NonNull
  public final TextView siteListItemLabel;

  @NonNull
  public final TextView siteNumberLabel;

  @NonNull
  public final TextView tvSiteId;

  @NonNull
  public final TextView tvSiteNumber;

  /**
   * Only bind calls this private constructor, after checking each argument against null.
   */
  private SiteListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryLabel,
      @NonNull TextView contractLabel, @NonNull TextView siteIdLabel,
      @NonNull TextView siteListCategoryLabel, @NonNull TextView siteListContract,
      @NonNull TextView siteListItemLabel, @NonNull TextView siteNumberLabel,
      @NonNull TextView tvSiteId, @NonNull TextView tvSiteNumber) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.contractLabel = contractLabel;
    this.siteIdLabel = siteIdLabel;
    this.siteListCategoryLabel = siteListCategoryLabel;
    this.siteListContract = siteListContract;
    this.siteListItemLabel = siteListItemLabel;
    this.siteNumberLabel = siteNumberLabel;
    this.tvSiteId = tvSiteId;
    this.tvSiteNumber = tvSiteNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the root's own layout attributes
    // are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand returns the item layout's root,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.site_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a missing view the break skips the return and leaves id set to the failing lookup. For
    // example, if tvSiteId is absent, categoryLabel through siteNumberLabel have already been
    // found and the exception names tvSiteId.
    missingId: {
      id = R.id.categoryLabel;
      TextView categoryLabel = rootView.findViewById(id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.contractLabel;
      TextView contractLabel = rootView.findViewById(id);
      if (contractLabel == null) {
        break missingId;
      }

      id = R.id.siteIdLabel;
      TextView siteIdLabel = rootView.findViewById(id);
      if (siteIdLabel == null) {
        break missingId;
      }

      id = R.id.site_list_category_label;
      TextView siteListCategoryLabel = rootView.findViewById(id);
      if (siteListCategoryLabel == null) {
        break missingId;
      }

      id = R.id.site_list_contract;
      TextView siteListContract = rootView.findViewById(id);
      if (siteListContract == null) {
        break missingId;
      }

      id = R.id.site_list_item_label;
      TextView siteListItemLabel = rootView.findViewById(id);
      if (siteListItemLabel == null) {
        break missingId;
      }

      id = R.id.siteNumberLabel;
      TextView siteNumberLabel = rootView.findViewById(id);
      if (siteNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvSiteId;
      TextView tvSiteId = rootView.findViewById(id);
      if (tvSiteId == null) {
        break missingId;
      }

      id = R.id.tvSiteNumber;
      TextView tvSiteNumber = rootView.findViewById(id);
      if (tvSiteNumber == null) {
        break missingId;
      }

      return new SiteListItemBinding((LinearLayout) rootView, categoryLabel, contractLabel,
          siteIdLabel, siteListCategoryLabel, siteListContract, siteListItemLabel, siteNumberLabel,
          tvSiteId, tvSiteNumber);
    }
    // getResourceName resolves the stored id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

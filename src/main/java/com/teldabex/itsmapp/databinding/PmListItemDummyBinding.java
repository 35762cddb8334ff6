/*
 * Wraps the pm_list_item_dummy layout so callers reach its eight text views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which finds each view by id, checks that it is present and passes them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. The object only
 * holds references to the views, so text set through a field shows in that same tree.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class PmListItemDummyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView dueDateLabel;

  @NonNull
  public final TextView jobNoLabel;

  @NonNull
  public final TextView pmCategory;

  @NonNull
  public final TextView pmDescription;

  @NonNull
  public final TextView pmDueDate;

  @NonNull
  public final TextView pmName;

  @NonNull
  public final TextView siteLabel;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null. The root is kept separately so getRoot can return it as its RelativeLayout type.
   */
  private PmListItemDummyBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryLabel,
      @NonNull TextView dueDateLabel, @NonNull TextView jobNoLabel, @NonNull TextView pmCategory,
      @NonNull TextView pmDescription, @NonNull TextView pmDueDate, @NonNull TextView pmName,
      @NonNull TextView siteLabel) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.dueDateLabel = dueDateLabel;
    this.jobNoLabel = jobNoLabel;
    this.pmCategory = pmCategory;
    this.pmDescription = pmDescription;
    this.pmDueDate = pmDueDate;
    this.pmName = pmName;
    this.siteLabel = siteLabel;
  }

  /**
   * Returns the outermost view of the item; all the public fields are found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmListItemDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes in the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmListItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. The addView below does the attaching, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pm_list_item_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmListItemDummyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.categoryLabel;
      TextView categoryLabel = rootView.findViewById(id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.dueDateLabel;
      TextView dueDateLabel = rootView.findViewById(id);
      if (dueDateLabel == null) {
        break missingId;
      }

      id = R.id.jobNoLabel;
      TextView jobNoLabel = rootView.findViewById(id);
      if (jobNoLabel == null) {
        break missingId;
      }

      id = R.id.pm_category;
      TextView pmCategory = rootView.findViewById(id);
      if (pmCategory == null) {
        break missingId;
      }

      id = R.id.pm_description;
      TextView pmDescription = rootView.findViewById(id);
      if (pmDescription == null) {
        break missingId;
      }

      id = R.id.pm_due_date;
      TextView pmDueDate = rootView.findViewById(id);
      if (pmDueDate == null) {
        break missingId;
      }

      id = R.id.pm_name;
      TextView pmName = rootView.findViewById(id);
      if (pmName == null) {
        break missingId;
      }

      id = R.id.siteLabel;
      TextView siteLabel = rootView.findViewById(id);
      if (siteLabel == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PmListItemDummyBinding((RelativeLayout) rootView, categoryLabel, dueDateLabel,
          jobNoLabel, pmCategory, pmDescription, pmDueDate, pmName, siteLabel);
    }
    // Yields a full name such as "com.teldabex.itsmapp:id/categoryLabel" when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

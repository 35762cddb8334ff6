/*
 * Gives typed access to the views of the fragment_warehouses layout: a RelativeLayout root plus
 * thirteen child views, each looked up once by ID. Both inflate overloads inflate that layout and
 * pass the result to bind, and bind is the only place an instance is built, through the private
 * constructor. bind checks the IDs one after another and stops at the first one missing from the
 * view tree, so a binding either holds every view or is never created. Callers read the public
 * final fields directly and get the root through getRoot.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentWarehousesBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; getRoot hands it to the caller to attach
   * or display.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addWrhItemBtn;

  @NonNull
  public final TextView afterBtn;

  @NonNull
  public final TextView beforeBtn;

  @NonNull
  public final RelativeLayout beforeImgLayout;

  @NonNull
  public final RelativeLayout bottomBtns;

  @NonNull
  public final CardView continueButton;

  @NonNull
  public final TextView continueSubmitText;

  @NonNull
  public final TextView tvAddItem;

  @NonNull
  public final TextView tvSelectWarehouse;

  @NonNull
  public final Spinner warehouseSpinner;

  @NonNull
  public final CardView wrhCardview;

  @NonNull
  public final TextView wrhRefreshBtn;

  @NonNull
  public final RecyclerView wrhSelectedItemsRecylcerView;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentWarehousesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addWrhItemBtn, @NonNull TextView afterBtn,
      @NonNull TextView beforeBtn, @NonNull RelativeLayout beforeImgLayout,
      @NonNull RelativeLayout bottomBtns, @NonNull CardView continueButton,
      @NonNull TextView continueSubmitText, @NonNull TextView tvAddItem,
      @NonNull TextView tvSelectWarehouse, @NonNull Spinner warehouseSpinner,
      @NonNull CardView wrhCardview, @NonNull TextView wrhRefreshBtn,
      @NonNull RecyclerView wrhSelectedItemsRecylcerView) {
    this.rootView = rootView;
    this.addWrhItemBtn = addWrhItemBtn;
    this.afterBtn = afterBtn;
    this.beforeBtn = beforeBtn;
    this.beforeImgLayout = beforeImgLayout;
    this.bottomBtns = bottomBtns;
    this.continueButton = continueButton;
    this.continueSubmitText = continueSubmitText;
    this.tvAddItem = tvAddItem;
    this.tvSelectWarehouse = tvSelectWarehouse;
    this.warehouseSpinner = warehouseSpinner;
    this.wrhCardview = wrhCardview;
    this.wrhRefreshBtn = wrhRefreshBtn;
    this.wrhSelectedItemsRecylcerView = wrhSelectedItemsRecylcerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarehousesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the layout's root layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarehousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, because LayoutInflater
    // would otherwise return the parent instead of the inflated root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.fragment_warehouses, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarehousesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed,
    // and the exception can name it.
    int id;
    // Each lookup below breaks out of this block on null, and the return inside runs only when all
    // thirteen views are found. The check order decides which ID is reported: if both after_btn
    // and tvAddItem are absent, after_btn is named because it is checked first.
    missingId: {
      id = R.id.add_wrh_item_btn;
      FloatingActionButton addWrhItemBtn = rootView.findViewById(id);
      if (addWrhItemBtn == null) {
        break missingId;
      }

      id = R.id.after_btn;
      TextView afterBtn = rootView.findViewById(id);
      if (afterBtn == null) {
        break missingId;
      }

      id = R.id.before_btn;
      TextView beforeBtn = rootView.findViewById(id);
      if (beforeBtn == null) {
        break missingId;
      }

      id = R.id.before_img_layout;
      RelativeLayout beforeImgLayout = rootView.findViewById(id);
      if (beforeImgLayout == null) {
        break missingId;
      }

      id = R.id.bottom_btns;
      RelativeLayout bottomBtns = rootView.findViewById(id);
      if (bottomBtns == null) {
        break missingId;
      }

      id = R.id.continue_button;
      CardView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_submit_text;
      TextView continueSubmitText = rootView.findViewById(id);
      if (continueSubmitText == null) {
        break missingId;
      }

      id = R.id.tvAddItem;
      TextView tvAddItem = rootView.findViewById(id);
      if (tvAddItem == null) {
        break missingId;
      }

      id = R.id.tvSelectWarehouse;
      TextView tvSelectWarehouse = rootView.findViewById(id);
      if (tvSelectWarehouse == null) {
        break missingId;
      }

      id = R.id.warehouse_spinner;
      Spinner warehouseSpinner = rootView.findViewById(id);
      if (warehouseSpinner == null) {
        break missingId;
      }

      id = R.id.wrh_cardview;
      CardView wrhCardview = rootView.findViewById(id);
      if (wrhCardview == null) {
        break missingId;
      }

      id = R.id.wrh_refresh_btn;
      TextView wrhRefreshBtn = rootView.findViewById(id);
      if (wrhRefreshBtn == null) {
        break missingId;
      }

      id = R.id.wrh_selected_items_recylcer_view;
      RecyclerView wrhSelectedItemsRecylcerView = rootView.findViewById(id);
      if (wrhSelectedItemsRecylcerView == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other view type throws
      // ClassCastException here instead of the missing-ID exception.
      return new FragmentWarehousesBinding((RelativeLayout) rootView, addWrhItemBtn, afterBtn,
          beforeBtn, beforeImgLayout, bottomBtns, continueButton, continueSubmitText, tvAddItem,
          tvSelectWarehouse, warehouseSpinner, wrhCardview, wrhRefreshBtn,
          wrhSelectedItemsRecylcerView);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

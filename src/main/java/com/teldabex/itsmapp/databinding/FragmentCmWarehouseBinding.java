/*
 * Wraps the inflated warehouse-selection layout and exposes its eight child views as fields.
 * inflate builds the view tree from R.layout.fragment_cm_warehouse. bind then looks up each
 * required view by id and either constructs the binding or throws, naming the first id it could
 * not find.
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

public final class FragmentCmWarehouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddItemLabel;

  @NonNull
  public final TextView btnContinueLabel;

  @NonNull
  public final FloatingActionButton cmAddWrhItemBtn;

  @NonNull
  public final Spinner cmWarehouseSpinner;

  @NonNull
  public final RecyclerView cmWrhSelectedItemsRecylcerView;

  @NonNull
  public final CardView continueButton;

  @NonNull
  public final TextView pmTitle;

  @NonNull
  public final TextView wrhRefreshBtn;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private FragmentCmWarehouseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddItemLabel, @NonNull TextView btnContinueLabel,
      @NonNull FloatingActionButton cmAddWrhItemBtn, @NonNull Spinner cmWarehouseSpinner,
      @NonNull RecyclerView cmWrhSelectedItemsRecylcerView, @NonNull CardView continueButton,
      @NonNull TextView pmTitle, @NonNull TextView wrhRefreshBtn) {
    this.rootView = rootView;
    this.btnAddItemLabel = btnAddItemLabel;
    this.btnContinueLabel = btnContinueLabel;
    this.cmAddWrhItemBtn = cmAddWrhItemBtn;
    this.cmWarehouseSpinner = cmWarehouseSpinner;
    this.cmWrhSelectedItemsRecylcerView = cmWrhSelectedItemsRecylcerView;
    this.continueButton = continueButton;
    this.pmTitle = pmTitle;
    this.wrhRefreshBtn = wrhRefreshBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards. The binding therefore
    // wraps the inflated layout itself, not the parent. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_cm_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmWarehouseBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block. Reaching its end means every view was found and
    // the new binding was returned.
    missingId: {
      id = R.id.btnAddItemLabel;
      TextView btnAddItemLabel = rootView.findViewById(R.id.btnAddItemLabel);
      if (btnAddItemLabel == null) {
        break missingId;
      }

      id = R.id.btnContinueLabel;
      TextView btnContinueLabel = rootView.findViewById(R.id.btnContinueLabel);
      if (btnContinueLabel == null) {
        break missingId;
      }

      id = R.id.cm_add_wrh_item_btn;
      FloatingActionButton cmAddWrhItemBtn = rootView.findViewById(R.id.cm_add_wrh_item_btn);
      if (cmAddWrhItemBtn == null) {
        break missingId;
      }

      id = R.id.cm_warehouse_spinner;
      Spinner cmWarehouseSpinner = rootView.findViewById(R.id.cm_warehouse_spinner);
      if (cmWarehouseSpinner == null) {
        break missingId;
      }

      id = R.id.cm_wrh_selected_items_recylcer_view;
      RecyclerView cmWrhSelectedItemsRecylcerView = rootView.findViewById(R.id.cm_wrh_selected_items_recylcer_view);
      if (cmWrhSelectedItemsRecylcerView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      CardView continueButton = rootView.findViewById(R.id.continue_button);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.pm_title;
      TextView pmTitle = rootView.findViewById(R.id.pm_title);
      if (pmTitle == null) {
        break missingId;
      }

      id = R.id.wrh_refresh_btn;
      TextView wrhRefreshBtn = rootView.findViewById(R.id.wrh_refresh_btn);
      if (wrhRefreshBtn == null) {
        break missingId;
      }

      return new FragmentCmWarehouseBinding((RelativeLayout) rootView, btnAddItemLabel,
          btnContinueLabel, cmAddWrhItemBtn, cmWarehouseSpinner, cmWrhSelectedItemsRecylcerView,
          continueButton, pmTitle, wrhRefreshBtn);
    }
    // Reached only through a break. For example, if cm_warehouse_spinner is absent, id still holds
    // R.id.cm_warehouse_spinner and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

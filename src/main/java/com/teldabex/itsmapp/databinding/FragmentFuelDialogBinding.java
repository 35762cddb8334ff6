/*
 * Wraps the fuel dialog layout: three RelativeLayout containers with their text views, twelve
 * child views in all, exposed as fields. inflate builds the tree from
 * R.layout.fragment_fuel_dialog. bind then looks up each child by id in a fixed order and
 * constructs the binding only when all twelve are found. Otherwise it throws with the name of the
 * first missing one.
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

public final class FragmentFuelDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RelativeLayout, so the view with this id must be one, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnFuelPo;

  @NonNull
  public final RelativeLayout btnFuelSiteDelivery;

  @NonNull
  public final RelativeLayout btnFuelSwap;

  @NonNull
  public final TextView fuelPoLabel;

  /**
   * img2, img3 and ivFuelSwap are TextView fields. bind fails with ClassCastException if the
   * layout puts a view of another type under those ids.
   */
  @NonNull
  public final TextView img2;

  @NonNull
  public final TextView img3;

  @NonNull
  public final TextView ivFuelSwap;

  @NonNull
  public final TextView onSiteDeliveryLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFuelSwap;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  /**
   * Private, so every instance comes through bind, with all twelve views checked for null.
   */
  private FragmentFuelDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFuelPo, @NonNull RelativeLayout btnFuelSiteDelivery,
      @NonNull RelativeLayout btnFuelSwap, @NonNull TextView fuelPoLabel, @NonNull TextView img2,
      @NonNull TextView img3, @NonNull TextView ivFuelSwap, @NonNull TextView onSiteDeliveryLabel,
      @NonNull TextView title, @NonNull TextView titleFuelSwap, @NonNull TextView titleTv1,
      @NonNull TextView titleTv2) {
    this.rootView = rootView;
    this.btnFuelPo = btnFuelPo;
    this.btnFuelSiteDelivery = btnFuelSiteDelivery;
    this.btnFuelSwap = btnFuelSwap;
    this.fuelPoLabel = fuelPoLabel;
    this.img2 = img2;
    this.img3 = img3;
    this.ivFuelSwap = ivFuelSwap;
    this.onSiteDeliveryLabel = onSiteDeliveryLabel;
    this.title = title;
    this.titleFuelSwap = titleFuelSwap;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so this call returns the layout root. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fuel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it holds the id that failed.
    int id;
    // Lookups run in declaration order and stop at the first null. If both title and title_tv2 are
    // missing, only title is reported.
    missingId: {
      id = R.id.btn_fuel_po;
      RelativeLayout btnFuelPo = rootView.findViewById(R.id.btn_fuel_po);
      if (btnFuelPo == null) {
        break missingId;
      }

      id = R.id.btn_fuel_site_delivery;
      RelativeLayout btnFuelSiteDelivery = rootView.findViewById(R.id.btn_fuel_site_delivery);
      if (btnFuelSiteDelivery == null) {
        break missingId;
      }

      id = R.id.btn_fuel_swap;
      RelativeLayout btnFuelSwap = rootView.findViewById(R.id.btn_fuel_swap);
      if (btnFuelSwap == null) {
        break missingId;
      }

      id = R.id.fuelPoLabel;
      TextView fuelPoLabel = rootView.findViewById(R.id.fuelPoLabel);
      if (fuelPoLabel == null) {
        break missingId;
      }

      id = R.id.img2;
      TextView img2 = rootView.findViewById(R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      TextView img3 = rootView.findViewById(R.id.img3);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.ivFuelSwap;
      TextView ivFuelSwap = rootView.findViewById(R.id.ivFuelSwap);
      if (ivFuelSwap == null) {
        break missingId;
      }

      id = R.id.onSiteDeliveryLabel;
      TextView onSiteDeliveryLabel = rootView.findViewById(R.id.onSiteDeliveryLabel);
      if (onSiteDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_fuel_swap;
      TextView titleFuelSwap = rootView.findViewById(R.id.title_fuel_swap);
      if (titleFuelSwap == null) {
        break missingId;
      }

      id = R.id.title_tv1;
      TextView titleTv1 = rootView.findViewById(R.id.title_tv1);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.title_tv2;
      TextView titleTv2 = rootView.findViewById(R.id.title_tv2);
      if (titleTv2 == null) {
        break missingId;
      }

      return new FragmentFuelDialogBinding((RelativeLayout) rootView, btnFuelPo,
          btnFuelSiteDelivery, btnFuelSwap, fuelPoLabel, img2, img3, ivFuelSwap,
          onSiteDeliveryLabel, title, titleFuelSwap, titleTv1, titleTv2);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

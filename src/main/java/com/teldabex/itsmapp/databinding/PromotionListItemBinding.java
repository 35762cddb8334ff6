/*
 * Binds the promotion_list_item layout. Its LinearLayout root holds a CardView, a camera
 * ImageView, a text view and two RelativeLayout buttons, each with its own label TextView. inflate
 * builds the tree without attaching it, optionally adds it to the parent, then calls bind. bind
 * finds the seven children in order and builds the object. Each button and its label are separate
 * fields, so the RelativeLayout and the TextView can be reached independently.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class PromotionListItemBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonNo;

  @NonNull
  public final TextView buttonNoText;

  @NonNull
  public final RelativeLayout buttonYes;

  @NonNull
  public final TextView buttonYesText;

  @NonNull
  public final ImageView camIcon;

  @NonNull
  public final CardView schedulingCardView;

  @NonNull
  public final TextView text;

  /**
   * Private; only bind supplies the views, each already checked for null.
   */
  private PromotionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonNo, @NonNull TextView buttonNoText,
      @NonNull RelativeLayout buttonYes, @NonNull TextView buttonYesText,
      @NonNull ImageView camIcon, @NonNull CardView schedulingCardView, @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonNoText = buttonNoText;
    this.buttonYes = buttonYes;
    this.buttonYesText = buttonYesText;
    this.camIcon = camIcon;
    this.schedulingCardView = schedulingCardView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item's own root rather than the parent,
    // which bind needs to cast and search.
    View root = inflater.inflate(R.layout.promotion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_no;
      RelativeLayout buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_no_text;
      TextView buttonNoText = rootView.findViewById(id);
      if (buttonNoText == null) {
        break missingId;
      }

      id = R.id.button_yes;
      RelativeLayout buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.button_yes_text;
      TextView buttonYesText = rootView.findViewById(id);
      if (buttonYesText == null) {
        break missingId;
      }

      id = R.id.cam_icon;
      ImageView camIcon = rootView.findViewById(id);
      if (camIcon == null) {
        break missingId;
      }

      id = R.id.scheduling_card_view;
      CardView schedulingCardView = rootView.findViewById(id);
      if (schedulingCardView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all seven
      // lookups have passed.
      return new PromotionListItemBinding((LinearLayout) rootView, buttonNo, buttonNoText, buttonYes,
          buttonYesText, camIcon, schedulingCardView, text);
    }
    // id holds the last id tried, so the message names the missing view, for example
    // "com.teldabex.itsmapp:id/button_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_two_buttons_dialog layout, a RelativeLayout root whose children include an
 * inner RelativeLayout, a LinearLayout of buttons, two Buttons and two text views. inflate turns
 * the layout into views and then calls bind. bind finds all six children by id in field order and
 * creates the binding only when none are missing. A missing id becomes a NullPointerException that
 * carries its resource name.
 */
package com.teldabex.itsmapp.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

@SuppressLint("NonConstantResourceId")
public final class LayoutTwoButtonsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addqualificationtext;

  @NonNull
  public final LinearLayout btnsLayout;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView title;

  private LayoutTwoButtonsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addqualificationtext, @NonNull LinearLayout btnsLayout,
      @NonNull Button cancelBtn, @NonNull TextView dialogMsg, @NonNull Button okBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addqualificationtext = addqualificationtext;
    this.btnsLayout = btnsLayout;
    this.cancelBtn = cancelBtn;
    this.dialogMsg = dialogMsg;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoButtonsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwoButtonsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_two_buttons_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoButtonsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so the block either returns a complete binding or
    // breaks out with id naming the failed view.
    missingId: {
      id = R.id.addqualificationtext;
      RelativeLayout addqualificationtext = rootView.findViewById(id);
      if (addqualificationtext == null) {
        break missingId;
      }

      id = R.id.btns_layout;
      LinearLayout btnsLayout = rootView.findViewById(id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here and nowhere else, so a non-RelativeLayout root fails with
      // ClassCastException only after all six children have been found.
      return new LayoutTwoButtonsDialogBinding((RelativeLayout) rootView, addqualificationtext,
          btnsLayout, cancelBtn, dialogMsg, okBtn, title);
    }
    // Only the first missing id is reported; with both ok_btn and title absent, the message names
    // ok_btn, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the notification_dialog layout, a RelativeLayout root with a button row, one Button, two
 * text views and a header RelativeLayout, as typed final fields. The inflate overloads produce the
 * tree and delegate to bind. bind resolves the five ids in order and only builds the object once
 * all five are present.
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
public final class NotificationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button dialogBtn;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout listHeader;

  private NotificationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull Button dialogBtn, @NonNull TextView dialogMsg,
      @NonNull TextView dialogTitle, @NonNull RelativeLayout listHeader) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.dialogBtn = dialogBtn;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.listHeader = listHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added at the end of parent's children through
    // addView, after inflation rather than during it.
    View root = inflater.inflate(R.layout.notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The ids dialog_msg and listHeader also appear in other layouts; findViewById searches only
    // this root's subtree, so the lookup is not confused by views elsewhere.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_btn;
      Button dialogBtn = rootView.findViewById(id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.listHeader;
      RelativeLayout listHeader = rootView.findViewById(id);
      if (listHeader == null) {
        break missingId;
      }

      return new NotificationDialogBinding((RelativeLayout) rootView, btnLayout, dialogBtn,
          dialogMsg, dialogTitle, listHeader);
    }
    // Reached only through a break, and id then holds the last id tried, so the message names
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup_user_add_wrh_item layout to typed fields: a title, a search EditText, a
 * RecyclerView list and a LinearLayout holding two buttons. inflate creates the tree and passes it
 * to bind. bind looks up the six children in a fixed order and builds the object only when all are
 * present; otherwise it throws, naming the first absent id. The fields are final references into
 * that one tree.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class PopupUserAddWrhItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnsLayout;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText searchWrhDialog;

  @NonNull
  public final TextView titleWrhDialog;

  @NonNull
  public final RecyclerView wrhDialogRecycler;

  /**
   * Private; instances come only from bind, after every lookup has returned non-null.
   */
  private PopupUserAddWrhItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnsLayout, @NonNull Button cancel, @NonNull Button okBtn,
      @NonNull EditText searchWrhDialog, @NonNull TextView titleWrhDialog,
      @NonNull RecyclerView wrhDialogRecycler) {
    this.rootView = rootView;
    this.btnsLayout = btnsLayout;
    this.cancel = cancel;
    this.okBtn = okBtn;
    this.searchWrhDialog = searchWrhDialog;
    this.titleWrhDialog = titleWrhDialog;
    this.wrhDialogRecycler = wrhDialogRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserAddWrhItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserAddWrhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. With true, the inflater
    // would return the parent instead, and bind's cast to RelativeLayout would then apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.popup_user_add_wrh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserAddWrhItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btns_layout;
      LinearLayout btnsLayout = rootView.findViewById(id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.search_wrh_dialog;
      EditText searchWrhDialog = rootView.findViewById(id);
      if (searchWrhDialog == null) {
        break missingId;
      }

      id = R.id.title_wrh_dialog;
      TextView titleWrhDialog = rootView.findViewById(id);
      if (titleWrhDialog == null) {
        break missingId;
      }

      id = R.id.wrh_dialog_recycler;
      RecyclerView wrhDialogRecycler = rootView.findViewById(id);
      if (wrhDialogRecycler == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so bind only accepts a tree whose top view is that type.
      return new PopupUserAddWrhItemBinding((RelativeLayout) rootView, btnsLayout, cancel, okBtn,
          searchWrhDialog, titleWrhDialog, wrhDialogRecycler);
    }
    // For example, "com.teldabex.itsmapp:id/btns_layout" if the first lookup failed. id always
    // holds the id that was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

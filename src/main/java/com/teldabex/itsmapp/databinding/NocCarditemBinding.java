/*
 * Gives field access to the noc_carditem layout, a RelativeLayout root with five text views. The
 * inflate overloads build the tree from that layout and end in bind. bind looks up the five ids in
 * declaration order and returns a binding holding all of them, or throws on the first id it cannot
 * find.
 */
package com.teldabex.itsmapp.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

@SuppressLint("NonConstantResourceId")
public final class NocCarditemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nocCardSeverity;

  @NonNull
  public final TextView nocCardSiteId;

  @NonNull
  public final TextView nocCardTtNo;

  @NonNull
  public final TextView nocIcon;

  @NonNull
  public final TextView tvTTNumber;

  private NocCarditemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nocCardSeverity, @NonNull TextView nocCardSiteId,
      @NonNull TextView nocCardTtNo, @NonNull TextView nocIcon, @NonNull TextView tvTTNumber) {
    this.rootView = rootView;
    this.nocCardSeverity = nocCardSeverity;
    this.nocCardSiteId = nocCardSiteId;
    this.nocCardTtNo = nocCardTtNo;
    this.nocIcon = nocIcon;
    this.tvTTNumber = tvTTNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NocCarditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NocCarditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false, because the branch below calls
    // addView on it.
    View root = inflater.inflate(R.layout.noc_carditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NocCarditemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, so a tree that lacks both noc_icon and tvTTNumber reports
    // noc_icon.
    missingId: {
      id = R.id.noc_card_severity;
      TextView nocCardSeverity = rootView.findViewById(id);
      if (nocCardSeverity == null) {
        break missingId;
      }

      id = R.id.noc_card_site_id;
      TextView nocCardSiteId = rootView.findViewById(id);
      if (nocCardSiteId == null) {
        break missingId;
      }

      id = R.id.noc_card_tt_no;
      TextView nocCardTtNo = rootView.findViewById(id);
      if (nocCardTtNo == null) {
        break missingId;
      }

      id = R.id.noc_icon;
      TextView nocIcon = rootView.findViewById(id);
      if (nocIcon == null) {
        break missingId;
      }

      id = R.id.tvTTNumber;
      TextView tvTTNumber = rootView.findViewById(id);
      if (tvTTNumber == null) {
        break missingId;
      }

      return new NocCarditemBinding((RelativeLayout) rootView, nocCardSeverity, nocCardSiteId,
          nocCardTtNo, nocIcon, tvTTNumber);
    }
    // The message uses the resource name, not the raw integer id, so the failing view can be
    // traced to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

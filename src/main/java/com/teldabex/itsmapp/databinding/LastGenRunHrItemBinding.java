/*
 * Wraps the last_gen_run_hr_item layout, a RelativeLayout root with two text views, so callers can
 * reach them as fields. inflate creates the view tree and passes it to bind. bind resolves the two
 * ids in order, hrm first and then name, and throws NullPointerException naming whichever is
 * missing first.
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
public final class LastGenRunHrItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lastGenRunHrItemHrm;

  @NonNull
  public final TextView lastGenRunHrItemName;

  private LastGenRunHrItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lastGenRunHrItemHrm, @NonNull TextView lastGenRunHrItemName) {
    this.rootView = rootView;
    this.lastGenRunHrItemHrm = lastGenRunHrItemHrm;
    this.lastGenRunHrItemName = lastGenRunHrItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastGenRunHrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastGenRunHrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false for attach lets the inflater give the root layout
    // params from that parent without adding it to the parent.
    View root = inflater.inflate(R.layout.last_gen_run_hr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastGenRunHrItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from the root and search its whole subtree, so either text view may sit at
    // any depth below the RelativeLayout.
    missingId: {
      id = R.id.last_gen_run_hr_item_hrm;
      TextView lastGenRunHrItemHrm = rootView.findViewById(id);
      if (lastGenRunHrItemHrm == null) {
        break missingId;
      }

      id = R.id.last_gen_run_hr_item_name;
      TextView lastGenRunHrItemName = rootView.findViewById(id);
      if (lastGenRunHrItemName == null) {
        break missingId;
      }

      return new LastGenRunHrItemBinding((RelativeLayout) rootView, lastGenRunHrItemHrm,
          lastGenRunHrItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_audit_module layout, a ConstraintLayout with a title text, a RadioGroup holding
 * three radio buttons, a remarks edit text, an images button and a completion image. Both inflate
 * overloads lead to bind. bind resolves eight children in a fixed order and builds the holder only
 * if all eight are found. Otherwise it throws an error with the resource name of the first one
 * missing. Fields are final and set once, so a holder keeps the same views for its whole life.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ItemAuditModuleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout with another
   * root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnImages;

  @NonNull
  public final AppCompatEditText etRemarks;

  @NonNull
  public final AppCompatImageView ivComplete;

  /**
   * The three radio buttons and rgIsWorking are each found separately by id. bind checks only that
   * each one exists somewhere under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final AppCompatRadioButton rbNA;

  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final AppCompatRadioButton rbYes;

  @NonNull
  public final RadioGroup rgIsWorking;

  @NonNull
  public final AppCompatTextView tvAuditModule;

  /**
   * Private, so every field is non-null when a holder is built through bind.
   */
  private ItemAuditModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnImages, @NonNull AppCompatEditText etRemarks,
      @NonNull AppCompatImageView ivComplete, @NonNull AppCompatRadioButton rbNA,
      @NonNull AppCompatRadioButton rbNo, @NonNull AppCompatRadioButton rbYes,
      @NonNull RadioGroup rgIsWorking, @NonNull AppCompatTextView tvAuditModule) {
    this.rootView = rootView;
    this.btnImages = btnImages;
    this.etRemarks = etRemarks;
    this.ivComplete = ivComplete;
    this.rbNA = rbNA;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgIsWorking = rgIsWorking;
    this.tvAuditModule = tvAuditModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then uses addView when asked, so root is always
    // the ConstraintLayout item.
    View root = inflater.inflate(R.layout.item_audit_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eight lookups run in field order. If rbNo is missing, the first four succeed and id holds
    // R.id.rbNo at the break. rbYes, rgIsWorking and tvAuditModule are then never looked up, and
    // only rbNo is named.
    missingId: {
      id = R.id.btnImages;
      AppCompatImageView btnImages = rootView.findViewById(id);
      if (btnImages == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      AppCompatEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      AppCompatImageView ivComplete = rootView.findViewById(id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.rbNA;
      AppCompatRadioButton rbNA = rootView.findViewById(id);
      if (rbNA == null) {
        break missingId;
      }

      id = R.id.rbNo;
      AppCompatRadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      AppCompatRadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgIsWorking;
      RadioGroup rgIsWorking = rootView.findViewById(id);
      if (rgIsWorking == null) {
        break missingId;
      }

      id = R.id.tvAuditModule;
      AppCompatTextView tvAuditModule = rootView.findViewById(id);
      if (tvAuditModule == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast then fixes the root type.
      return new ItemAuditModuleBinding((ConstraintLayout) rootView, btnImages, etRemarks,
          ivComplete, rbNA, rbNo, rbYes, rgIsWorking, tvAuditModule);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

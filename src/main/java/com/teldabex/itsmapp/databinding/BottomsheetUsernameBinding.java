/*
 * Binds the bottomsheet_username layout: a ConstraintLayout root with a continue button, a
 * username text field, a LinearLayoutCompat, an image view and two text labels. inflate builds the
 * tree and passes it to bind, which resolves six ids in a fixed order. bind either builds an
 * instance whose fields all hold found views or throws a NullPointerException naming the first id
 * missing. The binding only keeps references; it reads and sets no view content.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class BottomsheetUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText etUsername;

  /**
   * Declared as LinearLayoutCompat; the view under ivContainer must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat ivContainer;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView tvImageLabel;

  private BottomsheetUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatEditText etUsername,
      @NonNull LinearLayoutCompat ivContainer, @NonNull AppCompatImageView ivUser,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView tvImageLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etUsername = etUsername;
    this.ivContainer = ivContainer;
    this.ivUser = ivUser;
    this.label = label;
    this.tvImageLabel = tvImageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root is placed in parent only by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetUsernameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; for example, if both etUsername and label are missing, id stops
    // at R.id.etUsername and that resource is named in the exception.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etUsername;
      AppCompatEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivContainer;
      LinearLayoutCompat ivContainer = rootView.findViewById(id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.id.ivUser;
      AppCompatImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvImageLabel;
      AppCompatTextView tvImageLabel = rootView.findViewById(id);
      if (tvImageLabel == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast to ConstraintLayout happens
      // here.
      return new BottomsheetUsernameBinding((ConstraintLayout) rootView, btnContinue, etUsername,
          ivContainer, ivUser, label, tvImageLabel);
    }
    // Runs only after a break from missingId and turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

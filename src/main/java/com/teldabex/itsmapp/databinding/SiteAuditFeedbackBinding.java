/*
 * Gives typed access to the four child views of the site_audit_feedback layout: a ConstraintLayout
 * root holding two AppCompatTextViews, a submit button and a rating bar. inflate builds the tree
 * and hands it to bind. bind finds each child by id and throws, naming the first missing one, so
 * any binding it returns has every field set.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class SiteAuditFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatButton btnSubmitFeedback;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView ratingLabel;

  private SiteAuditFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatButton btnSubmitFeedback,
      @NonNull AppCompatRatingBar ratingBar, @NonNull AppCompatTextView ratingLabel) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteAuditFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteAuditFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call even when the caller asks to attach. The manual addView
    // that follows does the attaching, and it throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.site_audit_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteAuditFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // Lookups run appCompatTextView2, btnSubmitFeedback, ratingBar, ratingLabel, and that order
    // decides which missing id is reported first.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = rootView.findViewById(id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btnSubmitFeedback;
      AppCompatButton btnSubmitFeedback = rootView.findViewById(id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      AppCompatTextView ratingLabel = rootView.findViewById(id);
      if (ratingLabel == null) {
        break missingId;
      }

      // The passed root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new SiteAuditFeedbackBinding((ConstraintLayout) rootView, appCompatTextView2,
          btnSubmitFeedback, ratingBar, ratingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

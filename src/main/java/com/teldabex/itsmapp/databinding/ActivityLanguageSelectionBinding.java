/*
 * Binds the language selection layout: it resolves a button, two text views, a radio group and two
 * radio buttons, and keeps the ConstraintLayout root. Callers either inflate through this class,
 * which then calls bind, or pass an existing tree straight to bind. Every field is final and set
 * once in the private constructor, so a binding never switches to another view later. Inflating
 * the layout again means building a new binding.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbFrench;

  @NonNull
  public final RadioGroup rgLanguages;

  @NonNull
  public final AppCompatTextView tvPickLanguage;

  private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatTextView desc,
      @NonNull RadioButton rbEnglish, @NonNull RadioButton rbFrench, @NonNull RadioGroup rgLanguages,
      @NonNull AppCompatTextView tvPickLanguage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.desc = desc;
    this.rbEnglish = rbEnglish;
    this.rbFrench = rbFrench;
    this.rgLanguages = rgLanguages;
    this.tvPickLanguage = tvPickLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the view returned and bound is the
    // inflated layout itself, never the parent.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves the labelled block with id set to the ID just tried and skips
    // construction; e.g. if rbFrench is absent, the first three lookups succeed, id becomes
    // R.id.rbFrench, and the exception names that view.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.rbEnglish;
      RadioButton rbEnglish = rootView.findViewById(id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rbFrench;
      RadioButton rbFrench = rootView.findViewById(id);
      if (rbFrench == null) {
        break missingId;
      }

      id = R.id.rgLanguages;
      RadioGroup rgLanguages = rootView.findViewById(id);
      if (rgLanguages == null) {
        break missingId;
      }

      id = R.id.tvPickLanguage;
      AppCompatTextView tvPickLanguage = rootView.findViewById(id);
      if (tvPickLanguage == null) {
        break missingId;
      }

      // findViewById also matches the root view itself, and the root must be a ConstraintLayout
      // for this cast to succeed.
      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView, btnContinue, desc,
          rbEnglish, rbFrench, rgLanguages, tvPickLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

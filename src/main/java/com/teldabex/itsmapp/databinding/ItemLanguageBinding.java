/*
 * Wraps the item_language layout, a CardView root holding a ConstraintLayout and a text view, in
 * an object whose final fields give typed access to those views. Both inflate overloads end in
 * bind, and bind can also take a tree that is already inflated. bind looks up each child by id and
 * builds the object only when every lookup succeeds.
 */
package com.teldabex.itsmapp.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

@SuppressLint("NonConstantResourceId")
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvLanguage;

  private ItemLanguageBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.container = container;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it; false
    // stops the inflater from attaching, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it holding the id of the first view not
    // found, and that id is the one the error below names.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemLanguageBinding((CardView) rootView, container, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

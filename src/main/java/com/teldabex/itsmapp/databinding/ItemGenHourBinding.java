/*
 * Binds the item_gen_hour layout, a ConstraintLayout with an editable hour field and three text
 * views for generator and hour-meter labels and the generator name. Both inflate overloads lead to
 * bind. bind resolves the four children in a fixed order and throws an error naming the first id
 * it cannot find. The holder's final fields keep the same views once it is built.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ItemGenHourBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable child. The other three fields are AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText etGenHour;

  @NonNull
  public final AppCompatTextView tvGeneratorLabel;

  @NonNull
  public final AppCompatTextView tvGeneratorNameValue;

  @NonNull
  public final AppCompatTextView tvHrmLabel;

  /**
   * Private, so every holder comes from bind with all four children non-null.
   */
  private ItemGenHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etGenHour, @NonNull AppCompatTextView tvGeneratorLabel,
      @NonNull AppCompatTextView tvGeneratorNameValue, @NonNull AppCompatTextView tvHrmLabel) {
    this.rootView = rootView;
    this.etGenHour = etGenHour;
    this.tvGeneratorLabel = tvGeneratorLabel;
    this.tvGeneratorNameValue = tvGeneratorNameValue;
    this.tvHrmLabel = tvHrmLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then uses addView if asked, so root is the row
    // itself.
    View root = inflater.inflate(R.layout.item_gen_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenHourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is etGenHour, tvGeneratorLabel, tvGeneratorNameValue, tvHrmLabel. If the first
    // two are both missing, only etGenHour is reported, because the break comes before the second
    // lookup.
    missingId: {
      id = R.id.etGenHour;
      AppCompatEditText etGenHour = rootView.findViewById(id);
      if (etGenHour == null) {
        break missingId;
      }

      id = R.id.tvGeneratorLabel;
      AppCompatTextView tvGeneratorLabel = rootView.findViewById(id);
      if (tvGeneratorLabel == null) {
        break missingId;
      }

      id = R.id.tvGeneratorNameValue;
      AppCompatTextView tvGeneratorNameValue = rootView.findViewById(id);
      if (tvGeneratorNameValue == null) {
        break missingId;
      }

      id = R.id.tvHrmLabel;
      AppCompatTextView tvHrmLabel = rootView.findViewById(id);
      if (tvHrmLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast then fixes the root type.
      return new ItemGenHourBinding((ConstraintLayout) rootView, etGenHour, tvGeneratorLabel,
          tvGeneratorNameValue, tvHrmLabel);
    }
    // Builds the exception text from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

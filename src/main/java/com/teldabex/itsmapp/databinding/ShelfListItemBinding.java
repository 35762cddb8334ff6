/*
 * Wraps a shelf_list_item layout so callers get typed references to its views instead of making
 * repeated findViewById calls. The two inflate overloads create the view tree and pass it to bind.
 * bind finds all thirteen child views by id and either returns a binding that holds them or
 * throws, naming the first id it could not find. The root must be a LinearLayout. The children are
 * a CardView, a TableLayout, a name TextView and five image-plus-label pairs; the low pair uses an
 * editable EditText where the other four pairs use a TextView. Fields are final, so a binding
 * never changes once built.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ShelfListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonLow;

  @NonNull
  public final EditText buttonLowText;

  @NonNull
  public final ImageView buttonNe;

  @NonNull
  public final TextView buttonNeText;

  @NonNull
  public final ImageView buttonNo;

  @NonNull
  public final TextView buttonNoText;

  @NonNull
  public final ImageView buttonOvs;

  @NonNull
  public final TextView buttonOvsText;

  @NonNull
  public final ImageView buttonYes;

  @NonNull
  public final TextView buttonYesText;

  @NonNull
  public final TextView nameTextDr;

  @NonNull
  public final CardView schedulingCardView;

  @NonNull
  public final TableLayout table;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private ShelfListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonLow,
      @NonNull EditText buttonLowText, @NonNull ImageView buttonNe, @NonNull TextView buttonNeText,
      @NonNull ImageView buttonNo, @NonNull TextView buttonNoText, @NonNull ImageView buttonOvs,
      @NonNull TextView buttonOvsText, @NonNull ImageView buttonYes,
      @NonNull TextView buttonYesText, @NonNull TextView nameTextDr,
      @NonNull CardView schedulingCardView, @NonNull TableLayout table) {
    this.rootView = rootView;
    this.buttonLow = buttonLow;
    this.buttonLowText = buttonLowText;
    this.buttonNe = buttonNe;
    this.buttonNeText = buttonNeText;
    this.buttonNo = buttonNo;
    this.buttonNoText = buttonNoText;
    this.buttonOvs = buttonOvs;
    this.buttonOvsText = buttonOvsText;
    this.buttonYes = buttonYes;
    this.buttonYesText = buttonYesText;
    this.nameTextDr = nameTextDr;
    this.schedulingCardView = schedulingCardView;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout attributes are not resolved against
    // any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it, and attachment here is always
    // false, so the call returns the item's own root rather than the parent. Attaching is done
    // separately below, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.shelf_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws even though the root may already
    // sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static ShelfListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, and any null result breaks out of this block, so on
    // the throw path id holds the first id that failed. Lookups run in field order: if both
    // button_ne and table were missing, the message names button_ne.
    missingId: {
      id = R.id.button_low;
      ImageView buttonLow = rootView.findViewById(id);
      if (buttonLow == null) {
        break missingId;
      }

      id = R.id.button_low_text;
      EditText buttonLowText = rootView.findViewById(id);
      if (buttonLowText == null) {
        break missingId;
      }

      id = R.id.button_ne;
      ImageView buttonNe = rootView.findViewById(id);
      if (buttonNe == null) {
        break missingId;
      }

      id = R.id.button_ne_text;
      TextView buttonNeText = rootView.findViewById(id);
      if (buttonNeText == null) {
        break missingId;
      }

      id = R.id.button_no;
      ImageView buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_no_text;
      TextView buttonNoText = rootView.findViewById(id);
      if (buttonNoText == null) {
        break missingId;
      }

      id = R.id.button_ovs;
      ImageView buttonOvs = rootView.findViewById(id);
      if (buttonOvs == null) {
        break missingId;
      }

      id = R.id.button_ovs_text;
      TextView buttonOvsText = rootView.findViewById(id);
      if (buttonOvsText == null) {
        break missingId;
      }

      id = R.id.button_yes;
      ImageView buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.button_yes_text;
      TextView buttonYesText = rootView.findViewById(id);
      if (buttonYesText == null) {
        break missingId;
      }

      id = R.id.name_text_dr;
      TextView nameTextDr = rootView.findViewById(id);
      if (nameTextDr == null) {
        break missingId;
      }

      id = R.id.scheduling_card_view;
      CardView schedulingCardView = rootView.findViewById(id);
      if (schedulingCardView == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, for example
      // when bind is given a view inflated from another layout.
      return new ShelfListItemBinding((LinearLayout) rootView, buttonLow, buttonLowText, buttonNe,
          buttonNeText, buttonNo, buttonNoText, buttonOvs, buttonOvsText, buttonYes, buttonYesText,
          nameTextDr, schedulingCardView, table);
    }
    // Turns the numeric id into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

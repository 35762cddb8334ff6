/*
 * Binds the sow_abstract_form_item_view layout, whose root is a CardView, to seven typed children:
 * the RelativeLayouts erase_sow and start_sow, the TextViews erase_icon, sow_title, start_sow_icon
 * and start_sow_text, and the LinearLayout is_sow_done. Callers create it through either inflate
 * overload, or wrap an existing view with bind. bind checks that each child exists and throws,
 * naming the first missing id.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class SowAbstractFormItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView eraseIcon;

  @NonNull
  public final RelativeLayout eraseSow;

  @NonNull
  public final LinearLayout isSowDone;

  @NonNull
  public final TextView sowTitle;

  @NonNull
  public final RelativeLayout startSow;

  @NonNull
  public final TextView startSowIcon;

  @NonNull
  public final TextView startSowText;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private SowAbstractFormItemViewBinding(@NonNull CardView rootView, @NonNull TextView eraseIcon,
      @NonNull RelativeLayout eraseSow, @NonNull LinearLayout isSowDone,
      @NonNull TextView sowTitle, @NonNull RelativeLayout startSow,
      @NonNull TextView startSowIcon, @NonNull TextView startSowText) {
    this.rootView = rootView;
    this.eraseIcon = eraseIcon;
    this.eraseSow = eraseSow;
    this.isSowDone = isSowDone;
    this.sowTitle = sowTitle;
    this.startSow = startSow;
    this.startSowIcon = startSowIcon;
    this.startSowText = startSowText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, the view that must be added to a container for the item to
    // appear.
    return rootView;
  }

  @NonNull
  public static SowAbstractFormItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SowAbstractFormItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params come from it. Attaching happens through addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sow_abstract_form_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SowAbstractFormItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order erase_icon, erase_sow, is_sow_done, sow_title, start_sow,
    // start_sow_icon, start_sow_text. The first null breaks out with id still holding that
    // lookup's id.
    missingId: {
      id = R.id.erase_icon;
      TextView eraseIcon = rootView.findViewById(id);
      if (eraseIcon == null) {
        break missingId;
      }

      id = R.id.erase_sow;
      RelativeLayout eraseSow = rootView.findViewById(id);
      if (eraseSow == null) {
        break missingId;
      }

      id = R.id.is_sow_done;
      LinearLayout isSowDone = rootView.findViewById(id);
      if (isSowDone == null) {
        break missingId;
      }

      id = R.id.sow_title;
      TextView sowTitle = rootView.findViewById(id);
      if (sowTitle == null) {
        break missingId;
      }

      id = R.id.start_sow;
      RelativeLayout startSow = rootView.findViewById(id);
      if (startSow == null) {
        break missingId;
      }

      id = R.id.start_sow_icon;
      TextView startSowIcon = rootView.findViewById(id);
      if (startSowIcon == null) {
        break missingId;
      }

      id = R.id.start_sow_text;
      TextView startSowText = rootView.findViewById(id);
      if (startSowText == null) {
        break missingId;
      }

      // Requires a CardView root; binding a view whose root is another type fails here with
      // ClassCastException.
      return new SowAbstractFormItemViewBinding((CardView) rootView, eraseIcon, eraseSow,
          isSowDone, sowTitle, startSow, startSowIcon, startSowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

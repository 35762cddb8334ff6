/*
 * Holds typed references to the five named views of the popup_user_input layout. These include a
 * MaskedEditText from the sapereaude maskedEditText library, a confirm Button, and title and
 * message TextViews. An instance comes from inflate, which builds the view tree and defers to
 * bind, or from bind called on an existing tree. bind stops with a NullPointerException naming the
 * first id it cannot find.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.teldabex.itsmapp.R;

public final class PopupUserInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addqualificationtext;

  @NonNull
  public final Button confirmpopupconfirm;

  @NonNull
  public final MaskedEditText interestsedittextpopup;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private so that each instance comes from a successful bind; no field is reassigned after this.
   */
  private PopupUserInputBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addqualificationtext, @NonNull Button confirmpopupconfirm,
      @NonNull MaskedEditText interestsedittextpopup, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addqualificationtext = addqualificationtext;
    this.confirmpopupconfirm = confirmpopupconfirm;
    this.interestsedittextpopup = interestsedittextpopup;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_user_input, parent, false);
    // Attaching happens here rather than inside inflate, so the returned root is the layout's own
    // RelativeLayout. A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.addqualificationtext;
      RelativeLayout addqualificationtext = rootView.findViewById(id);
      if (addqualificationtext == null) {
        break missingId;
      }

      id = R.id.confirmpopupconfirm;
      Button confirmpopupconfirm = rootView.findViewById(id);
      if (confirmpopupconfirm == null) {
        break missingId;
      }

      id = R.id.interestsedittextpopup;
      MaskedEditText interestsedittextpopup = rootView.findViewById(id);
      if (interestsedittextpopup == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PopupUserInputBinding((RelativeLayout) rootView, addqualificationtext,
          confirmpopupconfirm, interestsedittextpopup, message, title);
    }
    // Reached only through a break, with id set to the lookup that returned null. For instance, if
    // message is absent the text ends with ":id/message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

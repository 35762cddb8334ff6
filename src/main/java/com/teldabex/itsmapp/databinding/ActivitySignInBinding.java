/*
 * Binds the activity_sign_in layout and gives typed access to a RelativeLayout root, an inner
 * RelativeLayout, a Button, two TextViews (logo and signInLogo), and the username and password
 * inputs. Each input is exposed both as a TextInputEditText and as a TextInputLayout. inflate
 * delegates to bind after optional attachment. bind looks up eight ids in order and throws a
 * NullPointerException naming the first missing one. No nested binding is built, because no
 * toolbar id is looked up.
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

import com.teldabex.itsmapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextInputEditText passwordEditText;

  /**
   * Holds the TextInputLayout found under password_edit_text1, not a second text field.
   * passwordEditText holds the TextInputEditText.
   */
  @NonNull
  public final TextInputLayout passwordEditText1;

  @NonNull
  public final TextView signInLogo;

  @NonNull
  public final TextInputEditText usernameEditText;

  /**
   * Holds the TextInputLayout found under username_edit_text1. The editable TextInputEditText is
   * usernameEditText.
   */
  @NonNull
  public final TextInputLayout usernameEditText1;

  private ActivitySignInBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout1,
      @NonNull Button loginButton, @NonNull TextView logo,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordEditText1, @NonNull TextView signInLogo,
      @NonNull TextInputEditText usernameEditText,
      @NonNull TextInputLayout usernameEditText1) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.loginButton = loginButton;
    this.logo = logo;
    this.passwordEditText = passwordEditText;
    this.passwordEditText1 = passwordEditText1;
    this.signInLogo = signInLogo;
    this.usernameEditText = usernameEditText;
    this.usernameEditText1 = usernameEditText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.layout1;
      // This local is named layout while the field it fills is layout1. The constructor call pairs
      // them by position.
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      TextView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_edit_text1;
      // The local passwordEditTextLayout fills the passwordEditText1 field, matched by argument
      // position below.
      TextInputLayout passwordEditTextLayout = rootView.findViewById(id);
      if (passwordEditTextLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_logo;
      TextView signInLogo = rootView.findViewById(id);
      if (signInLogo == null) {
        break missingId;
      }

      id = R.id.username_edit_text;
      TextInputEditText usernameEditText = rootView.findViewById(id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.username_edit_text1;
      TextInputLayout usernameEditTextLayout = rootView.findViewById(id);
      if (usernameEditTextLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several arguments
      // share a type. Swapping passwordEditText and usernameEditText, or the two TextInputLayouts,
      // would still compile but would bind the wrong views.
      return new ActivitySignInBinding((RelativeLayout) rootView, layout, loginButton, logo,
          passwordEditText, passwordEditTextLayout, signInLogo, usernameEditText,
          usernameEditTextLayout);
    }
    // For example, a missing login_button stops the chain after layout1, and the message ends in
    // ":id/login_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

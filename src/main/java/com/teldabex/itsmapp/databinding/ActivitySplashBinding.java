/*
 * Binds the activity_splash layout: two text views and an image view under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind, which looks up splash_logo, splash_logo_1
 * and splash_screen_logo in that order. The first one not found ends the search and is named in a
 * NullPointerException.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView splashLogo;

  /**
   * Found under id splash_logo_1; a separate TextView from splashLogo.
   */
  @NonNull
  public final TextView splashLogo1;

  @NonNull
  public final ImageView splashScreenLogo;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView splashLogo,
      @NonNull TextView splashLogo1, @NonNull ImageView splashScreenLogo) {
    this.rootView = rootView;
    this.splashLogo = splashLogo;
    this.splashLogo1 = splashLogo1;
    this.splashScreenLogo = splashScreenLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional addView happens before bind, so the root may already be
    // inside parent if bind throws.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if only splash_screen_logo is missing, the first two lookups pass, id ends as
    // R.id.splash_screen_logo, and the message names that resource.
    missingId: {
      id = R.id.splash_logo;
      TextView splashLogo = rootView.findViewById(id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_logo_1;
      TextView splashLogo1 = rootView.findViewById(id);
      if (splashLogo1 == null) {
        break missingId;
      }

      id = R.id.splash_screen_logo;
      ImageView splashScreenLogo = rootView.findViewById(id);
      if (splashScreenLogo == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only once all three views were found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashLogo, splashLogo1,
          splashScreenLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

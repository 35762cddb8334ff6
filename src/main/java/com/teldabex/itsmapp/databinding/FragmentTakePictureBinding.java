/*
 * Collects the seven child views of the take-picture layout under a FrameLayout root. They include
 * two RecyclerViews, a picture button and a continue CardView. Inflation detaches the layout,
 * optionally adds it to a parent, and then calls bind. bind checks ids in a fixed order and either
 * builds the holder or throws, naming the first id it could not find.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

/**
 * ViewBinding for {@code fragment_take_picture.xml}.
 */
public final class FragmentTakePictureBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it so the caller can place it or set it as content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView continueButton;

  @NonNull
  public final RelativeLayout imagesBackground;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final RecyclerView indexer;

  @NonNull
  public final Button takePicButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvContinueButton;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private FragmentTakePictureBinding(@NonNull FrameLayout rootView,
      @NonNull CardView continueButton, @NonNull RelativeLayout imagesBackground,
      @NonNull RecyclerView imagesRecyclerView, @NonNull RecyclerView indexer,
      @NonNull Button takePicButton, @NonNull TextView titleText,
      @NonNull TextView tvContinueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.imagesBackground = imagesBackground;
    this.imagesRecyclerView = imagesRecyclerView;
    this.indexer = indexer;
    this.takePicButton = takePicButton;
    this.titleText = titleText;
    this.tvContinueButton = tvContinueButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; when attachToParent is true
    // the root is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePictureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this order, so if both indexer and title_text are absent the exception names
    // indexer.
    missingId: {
      id = R.id.continue_button;
      CardView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.images_background;
      RelativeLayout imagesBackground = rootView.findViewById(id);
      if (imagesBackground == null) {
        break missingId;
      }

      id = R.id.images_recycler_view;
      RecyclerView imagesRecyclerView = rootView.findViewById(id);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.indexer;
      RecyclerView indexer = rootView.findViewById(id);
      if (indexer == null) {
        break missingId;
      }

      id = R.id.take_pic_button;
      Button takePicButton = rootView.findViewById(id);
      if (takePicButton == null) {
        break missingId;
      }

      // title_text is also an id in fragment_submit_pm, but the lookup is scoped to this rootView,
      // so it finds only this layout's view.
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvContinueButton;
      TextView tvContinueButton = rootView.findViewById(id);
      if (tvContinueButton == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and throws ClassCastException otherwise.
      return new FragmentTakePictureBinding((FrameLayout) rootView, continueButton,
          imagesBackground, imagesRecyclerView, indexer, takePicButton, titleText,
          tvContinueButton);
    }
    // Reached only through a break; the resource name identifies the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

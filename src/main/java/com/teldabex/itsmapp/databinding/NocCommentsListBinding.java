/*
 * Binds the noc_comments_list layout, a RelativeLayout root holding the comments_panel
 * LinearLayout and the listHeader RelativeLayout. inflate creates the tree and calls bind, which
 * finds the two children by id in that order or throws.
 */
package com.teldabex.itsmapp.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

@SuppressLint("NonConstantResourceId")
public final class NocCommentsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commentsPanel;

  @NonNull
  public final RelativeLayout listHeader;

  private NocCommentsListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commentsPanel, @NonNull RelativeLayout listHeader) {
    this.rootView = rootView;
    this.commentsPanel = commentsPanel;
    this.listHeader = listHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NocCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NocCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.noc_comments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NocCommentsListBinding bind(@NonNull View rootView) {
    int id;
    // comments_panel is looked up first, so if both children are absent the error names
    // comments_panel rather than listHeader.
    missingId: {
      id = R.id.comments_panel;
      LinearLayout commentsPanel = rootView.findViewById(id);
      if (commentsPanel == null) {
        break missingId;
      }

      id = R.id.listHeader;
      RelativeLayout listHeader = rootView.findViewById(id);
      if (listHeader == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; its own type is not checked by any id lookup, only by
      // this cast.
      return new NocCommentsListBinding((RelativeLayout) rootView, commentsPanel, listHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five views of the navigation drawer layout. The inflate overloads
 * build the tree from R.layout.fragment_navigation_drawer and pass its root to bind. bind finds
 * each id in order and throws naming the first one missing, so every field of a constructed
 * instance is non-null.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView drawerRecycler;

  @NonNull
  public final TextView nameTextDr;

  @NonNull
  public final TextView teamNameText;

  @NonNull
  public final TextView versionTextDr;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private FragmentNavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView drawerRecycler, @NonNull TextView nameTextDr,
      @NonNull TextView teamNameText, @NonNull TextView versionTextDr, @NonNull View viewTop) {
    this.rootView = rootView;
    this.drawerRecycler = drawerRecycler;
    this.nameTextDr = nameTextDr;
    this.teamNameText = teamNameText;
    this.versionTextDr = versionTextDr;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the inflater returns the new root and not parent. If
    // attachToParent is true with a null parent, the call to addView on null throws.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids use underscores while the fields use camel case; for example, the field
    // drawerRecycler comes from R.id.drawer_recycler.
    missingId: {
      id = R.id.drawer_recycler;
      RecyclerView drawerRecycler = rootView.findViewById(id);
      if (drawerRecycler == null) {
        break missingId;
      }

      id = R.id.name_text_dr;
      TextView nameTextDr = rootView.findViewById(id);
      if (nameTextDr == null) {
        break missingId;
      }

      id = R.id.team_name_text;
      TextView teamNameText = rootView.findViewById(id);
      if (teamNameText == null) {
        break missingId;
      }

      id = R.id.version_text_dr;
      TextView versionTextDr = rootView.findViewById(id);
      if (versionTextDr == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other class fails this cast with
      // ClassCastException.
      return new FragmentNavigationDrawerBinding((RelativeLayout) rootView, drawerRecycler,
          nameTextDr, teamNameText, versionTextDr, viewTop);
    }
    // Reached only through a break, so id names the first missing view in the order
    // drawer_recycler, name_text_dr, team_name_text, version_text_dr, view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the cm_carditem layout: a RelativeLayout root holding four TextViews.
 * Both inflate overloads delegate to bind, which finds the four views by id in a fixed order. bind
 * throws a NullPointerException naming the first id it cannot find, so a returned binding always
 * has all four fields set.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class CmCarditemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cmNo;

  @NonNull
  public final TextView cmSiteNo;

  @NonNull
  public final TextView nocCardSeverity;

  /**
   * Bound as a TextView, not an image view, so the view under this id must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView nocIcon;

  /**
   * Only bind calls this, with references that have all been checked for null.
   */
  private CmCarditemBinding(@NonNull RelativeLayout rootView, @NonNull TextView cmNo,
      @NonNull TextView cmSiteNo, @NonNull TextView nocCardSeverity, @NonNull TextView nocIcon) {
    this.rootView = rootView;
    this.cmNo = cmNo;
    this.cmSiteNo = cmSiteNo;
    this.nocCardSeverity = nocCardSeverity;
    this.nocIcon = nocIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmCarditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout parameters; attaching happens through addView,
   * which throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static CmCarditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cm_carditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves cm_no, cm_site_no, noc_card_severity and noc_icon in that order. If, say, both
   * cm_site_no and noc_icon were missing, only cm_site_no would be named. A root of any class
   * other than RelativeLayout fails at the cast.
   */
  @NonNull
  public static CmCarditemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cm_no;
      TextView cmNo = rootView.findViewById(id);
      if (cmNo == null) {
        break missingId;
      }

      id = R.id.cm_site_no;
      TextView cmSiteNo = rootView.findViewById(id);
      if (cmSiteNo == null) {
        break missingId;
      }

      id = R.id.noc_card_severity;
      TextView nocCardSeverity = rootView.findViewById(id);
      if (nocCardSeverity == null) {
        break missingId;
      }

      id = R.id.noc_icon;
      TextView nocIcon = rootView.findViewById(id);
      if (nocIcon == null) {
        break missingId;
      }

      return new CmCarditemBinding((RelativeLayout) rootView, cmNo, cmSiteNo, nocCardSeverity,
          nocIcon);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

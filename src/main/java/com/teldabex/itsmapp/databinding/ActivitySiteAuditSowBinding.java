/*
 * Wraps the activity_site_audit_sow layout. inflate builds the view tree and passes it to bind,
 * which finds thirteen required child views by id in a fixed order and stores each one in a public
 * final field of a new instance. The constructor is private and is called only from bind after
 * every lookup has passed, so every field of an instance holds a non-null view. If a child is
 * absent, bind stops at the first missing id and throws a NullPointerException that names that
 * id's resource name, so callers get either a complete binding or an exception.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ActivitySiteAuditSowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot typed as ConstraintLayout.
   * bind casts the view it receives to this type only after all lookups succeed, so a root of
   * another class fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView rvAuditSitesSOW;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvClusterOwner;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvSiteId;

  @NonNull
  public final AppCompatTextView tvSiteType;

  /**
   * Only assigns fields; all null checks happen in bind before this runs.
   */
  private ActivitySiteAuditSowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout constraintLayout2,
      @NonNull RecyclerView rvAuditSitesSOW, @NonNull RelativeLayout toolBarLayout,
      @NonNull TextView toolbarTitle, @NonNull AppCompatTextView tvClusterOwner,
      @NonNull AppCompatTextView tvRegion, @NonNull AppCompatTextView tvSiteId,
      @NonNull AppCompatTextView tvSiteType) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.btnSubmit = btnSubmit;
    this.constraintLayout2 = constraintLayout2;
    this.rvAuditSitesSOW = rvAuditSitesSOW;
    this.toolBarLayout = toolBarLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvClusterOwner = tvClusterOwner;
    this.tvRegion = tvRegion;
    this.tvSiteId = tvSiteId;
    this.tvSiteType = tvSiteType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivitySiteAuditSowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then adds the root to parent itself when
   * attachToParent is true; parent must be non-null in that case because addView is called on it
   * directly. Passing a parent still lets the inflater derive layout params for the root.
   */
  @NonNull
  public static ActivitySiteAuditSowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_site_audit_sow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown while the root already sits inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids; findViewById also checks the view itself, so
   * rootView is a candidate too.
   */
  @NonNull
  public static ActivitySiteAuditSowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id
    // holding the first id whose view was not found. For example, if both tvRegion and tvSiteId
    // are absent, the exception names tvRegion because it is checked first.
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = rootView.findViewById(id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = rootView.findViewById(id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = rootView.findViewById(id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = rootView.findViewById(id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.rvAuditSitesSOW;
      RecyclerView rvAuditSitesSOW = rootView.findViewById(id);
      if (rvAuditSitesSOW == null) {
        break missingId;
      }

      // The lookup goes by the id tool_bar_layout, whose spelling differs from the field name
      // toolBarLayout.
      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvClusterOwner;
      AppCompatTextView tvClusterOwner = rootView.findViewById(id);
      if (tvClusterOwner == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      AppCompatTextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvSiteId;
      AppCompatTextView tvSiteId = rootView.findViewById(id);
      if (tvSiteId == null) {
        break missingId;
      }

      id = R.id.tvSiteType;
      AppCompatTextView tvSiteType = rootView.findViewById(id);
      if (tvSiteType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; the root cast to
      // ConstraintLayout happens here.
      return new ActivitySiteAuditSowBinding((ConstraintLayout) rootView, appCompatTextView3,
          appCompatTextView4, appCompatTextView5, appCompatTextView6, btnSubmit, constraintLayout2,
          rvAuditSitesSOW, toolBarLayout, toolbarTitle, tvClusterOwner, tvRegion, tvSiteId,
          tvSiteType);
    }
    // Runs only after a break from missingId and turns the numeric id into its full resource name
    // for the message; the local String and the block label share a name without conflict because
    // labels and variables are separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

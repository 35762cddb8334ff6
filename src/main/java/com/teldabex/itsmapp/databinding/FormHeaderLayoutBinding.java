/*
 * Binds the form_header_layout layout: a LinearLayout root holding three label and value text-view
 * pairs, for cluster, due date and region. An inflate overload builds the views and calls bind.
 * bind finds each of the six text views by id, label before value within each pair, and builds the
 * binding only when every one is present. The first absent id stops the search and is reported in
 * a NullPointerException.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FormHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All six public fields are TextViews. Only the ids used in bind decide which view each field
     * holds, so a swapped id would silently swap a label and a value.
     */
    @NonNull
    public final TextView clusterLabel;

    @NonNull
    public final TextView clusterValue;

    @NonNull
    public final TextView dueDateLabel;

    @NonNull
    public final TextView dueDateValue;

    @NonNull
    public final TextView regionLabel;

    @NonNull
    public final TextView regionValue;

    /**
     * Private and called only from bind after all six lookups succeeded, so none of these
     * references is null.
     */
    private FormHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView clusterLabel,
            @NonNull TextView clusterValue, @NonNull TextView dueDateLabel,
            @NonNull TextView dueDateValue, @NonNull TextView regionLabel,
            @NonNull TextView regionValue) {
        // Plain assignments in parameter order, which must match the argument order in bind, since
        // every parameter after the root has the same type.
        this.rootView = rootView;
        this.clusterLabel = clusterLabel;
        this.clusterValue = clusterValue;
        this.dueDateLabel = dueDateLabel;
        this.dueDateValue = dueDateValue;
        this.regionLabel = regionLabel;
        this.regionValue = regionValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container: no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. When attachToParent is true, addView
        // is called on parent, so it must be non-null.
        View root = inflater.inflate(R.layout.form_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormHeaderLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The lookups follow cluster, due date, region, each label before its value. If
        // region_label is absent, the four cluster and due-date views already found are dropped,
        // region_value is never searched for, and id is R.id.region_label.
        missingId: {
            id = R.id.cluster_label;
            TextView clusterLabel = rootView.findViewById(id);
            if (clusterLabel == null) {
                break missingId;
            }

            id = R.id.cluster_value;
            TextView clusterValue = rootView.findViewById(id);
            if (clusterValue == null) {
                break missingId;
            }

            id = R.id.due_date_label;
            TextView dueDateLabel = rootView.findViewById(id);
            if (dueDateLabel == null) {
                break missingId;
            }

            id = R.id.due_date_value;
            TextView dueDateValue = rootView.findViewById(id);
            if (dueDateValue == null) {
                break missingId;
            }

            id = R.id.region_label;
            TextView regionLabel = rootView.findViewById(id);
            if (regionLabel == null) {
                break missingId;
            }

            id = R.id.region_value;
            TextView regionValue = rootView.findViewById(id);
            if (regionValue == null) {
                break missingId;
            }

            // The six children are passed in the constructor's order. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new FormHeaderLayoutBinding((LinearLayout) rootView, clusterLabel, clusterValue,
                    dueDateLabel, dueDateValue, regionLabel, regionValue);
        }
        // getResourceName turns the failing id into its package:type/entry form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

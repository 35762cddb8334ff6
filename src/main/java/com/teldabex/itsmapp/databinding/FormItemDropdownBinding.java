/*
 * Binds the form_item_dropdown layout: a RelativeLayout root with a label, a section header and a
 * Spinner. inflate creates the tree and hands the root to bind. bind looks up the three children
 * by id and returns a binding with each one in a final field. If any child is absent, it instead
 * throws a NullPointerException naming the first one not found.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FormItemDropdownBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView sectionHeader;

    /**
     * The only non-text child. A view under R.id.value_spinner that is not a Spinner fails with
     * ClassCastException in bind rather than breaking out.
     */
    @NonNull
    public final Spinner valueSpinner;

    /**
     * Called only from bind, once label, sectionHeader and valueSpinner are all non-null.
     */
    private FormItemDropdownBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
            @NonNull TextView sectionHeader, @NonNull Spinner valueSpinner) {
        this.rootView = rootView;
        this.label = label;
        this.sectionHeader = sectionHeader;
        this.valueSpinner = valueSpinner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach and uses parent only for layout params. Attaching is
        // the addView below and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.form_item_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormItemDropdownBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // label is checked first, then section_header, then value_spinner. A layout missing only
        // the spinner reports R.id.value_spinner after discarding the two text views already
        // found.
        missingId: {
            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.section_header;
            TextView sectionHeader = rootView.findViewById(id);
            if (sectionHeader == null) {
                break missingId;
            }

            id = R.id.value_spinner;
            Spinner valueSpinner = rootView.findViewById(id);
            if (valueSpinner == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new FormItemDropdownBinding((RelativeLayout) rootView, label, sectionHeader,
                    valueSpinner);
        }
        // The id still set from the failed lookup is resolved to a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

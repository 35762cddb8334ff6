/*
 * Binds the dialog_contract_selection layout: a ConstraintLayout root holding a MaterialTextView
 * and a RecyclerView. inflate creates the tree and passes its root to bind. bind finds both
 * children by id, text view first, and stores them in final fields. If either is absent, no
 * binding is built and a NullPointerException names the missing id.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogContractSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView materialTextView;

    @NonNull
    public final RecyclerView rvContractSelection;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private DialogContractSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView materialTextView,
            @NonNull RecyclerView rvContractSelection) {
        this.rootView = rootView;
        this.materialTextView = materialTextView;
        this.rvContractSelection = rvContractSelection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContractSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContractSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here and uses parent only for layout params. Attaching,
        // when asked for, is a separate addView on parent, which then must not be null.
        View root = inflater.inflate(R.layout.dialog_contract_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContractSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Two lookups in order. If materialTextView is missing, the RecyclerView is never searched
        // for, and the message names R.id.materialTextView even if both are gone.
        missingId: {
            id = R.id.materialTextView;
            MaterialTextView materialTextView = rootView.findViewById(id);
            if (materialTextView == null) {
                break missingId;
            }

            id = R.id.rvContractSelection;
            RecyclerView rvContractSelection = rootView.findViewById(id);
            if (rvContractSelection == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConstraintLayout.
            return new DialogContractSelectionBinding((ConstraintLayout) rootView, materialTextView,
                    rvContractSelection);
        }
        // Builds the message from the last id assigned before the break, which is the absent one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

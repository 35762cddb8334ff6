/*
 * Binds the form_footer_layout layout: a LinearLayout root with two buttons, afterBtn and
 * beforeBtn, and a text view. inflate creates the tree and forwards its root to bind. bind looks
 * up the three children by id and returns a binding only if all are found. A missing one raises a
 * NullPointerException carrying its resource name.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class FormFooterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * afterBtn and beforeBtn are both Buttons and differ only by id, so the ids in bind decide
     * which field gets which button.
     */
    @NonNull
    public final Button afterBtn;

    @NonNull
    public final Button beforeBtn;

    @NonNull
    public final TextView txt;

    /**
     * Only bind creates instances, with all three children already checked for null.
     */
    private FormFooterLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button afterBtn,
            @NonNull Button beforeBtn, @NonNull TextView txt) {
        this.rootView = rootView;
        this.afterBtn = afterBtn;
        this.beforeBtn = beforeBtn;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attaching, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater only takes layout params from parent. A separate addView
        // attaches it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.form_footer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFooterLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // after_btn is looked up first, then before_btn, then txt. For example, a footer without
        // txt has both buttons found and dropped, and R.id.txt reported.
        missingId: {
            id = R.id.after_btn;
            Button afterBtn = rootView.findViewById(id);
            if (afterBtn == null) {
                break missingId;
            }

            id = R.id.before_btn;
            Button beforeBtn = rootView.findViewById(id);
            if (beforeBtn == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = rootView.findViewById(id);
            if (txt == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout, else ClassCastException.
            return new FormFooterLayoutBinding((LinearLayout) rootView, afterBtn, beforeBtn, txt);
        }
        // Turns the last id tried into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_list_item layout, whose root is itself the single TextView. For that reason
 * bind does no child lookup: the root view fills both the root field and dialogItem.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class DialogListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Refers to the same TextView object as rootView, so changes through either reference act on
     * one view.
     */
    @NonNull
    public final TextView dialogItem;

    private DialogListItemBinding(@NonNull TextView rootView, @NonNull TextView dialogItem) {
        this.rootView = rootView;
        this.dialogItem = dialogItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the TextView detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params here. It is needed non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListItemBinding bind(@NonNull View rootView) {
        // Guards the NonNull-annotated parameter at runtime, failing with the message "rootView"
        // instead of failing later on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting the root directly means a root of any other class throws ClassCastException. No
        // id is checked.
        TextView dialogItem = (TextView) rootView;

        return new DialogListItemBinding((TextView) rootView, dialogItem);
    }
}

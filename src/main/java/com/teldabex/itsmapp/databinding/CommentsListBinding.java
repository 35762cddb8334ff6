/*
 * Wraps the comments_list layout so callers reach its list, search field, title, header and search
 * card through typed final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind resolves each child once and fails fast, naming the
 * first child it cannot find. Every reference is fixed at construction, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class CommentsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView dialogRecyclerview;

    @NonNull
    public final EditText dialogSearch;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final RelativeLayout listHeader;

    @NonNull
    public final CardView searchCard;

    /**
     * Called only from bind, and only after every lookup has returned a view, so none of the
     * public fields is ever null.
     */
    private CommentsListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView dialogRecyclerview, @NonNull EditText dialogSearch,
            @NonNull TextView dialogTitle, @NonNull RelativeLayout listHeader,
            @NonNull CardView searchCard) {
        this.rootView = rootView;
        this.dialogRecyclerview = dialogRecyclerview;
        this.dialogSearch = dialogSearch;
        this.dialogTitle = dialogTitle;
        this.listHeader = listHeader;
        this.searchCard = searchCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed but attaching is set to false, so the inflater uses parent only to
        // build the root's layout params, and attaching is done separately below. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.comments_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentsListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in a fixed order, and id is overwritten before each one. For example, if
        // dialog_title is absent, id still holds R.id.dialog_title at the break, and the list and
        // search views already found are dropped.
        missingId: {
            id = R.id.dialog_recyclerview;
            RecyclerView dialogRecyclerview = rootView.findViewById(id);
            if (dialogRecyclerview == null) {
                break missingId;
            }

            id = R.id.dialog_search;
            EditText dialogSearch = rootView.findViewById(id);
            if (dialogSearch == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.listHeader;
            RelativeLayout listHeader = rootView.findViewById(id);
            if (listHeader == null) {
                break missingId;
            }

            id = R.id.search_card;
            CardView searchCard = rootView.findViewById(id);
            if (searchCard == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new CommentsListBinding((RelativeLayout) rootView, dialogRecyclerview,
                    dialogSearch, dialogTitle, listHeader, searchCard);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

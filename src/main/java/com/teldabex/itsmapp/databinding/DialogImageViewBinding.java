/*
 * Binds the dialog_image_view layout: a ConstraintLayout root with a LinearLayoutCompat held as
 * ivClose and an AppCompatImageView held as ivImage. An inflate overload creates the views and
 * calls bind. bind looks up the two children by id and either returns a binding or throws, naming
 * the first one absent.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class DialogImageViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a LinearLayoutCompat, not an image view. A view under R.id.ivClose of another
     * class fails the implicit cast in bind.
     */
    @NonNull
    public final LinearLayoutCompat ivClose;

    @NonNull
    public final AppCompatImageView ivImage;

    private DialogImageViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat ivClose, @NonNull AppCompatImageView ivImage) {
        // Plain field assignment. All three references were found and checked in bind before this
        // runs.
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false. The root ends up detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so parent only shapes the root's layout params
        // here. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // ivClose is resolved first. If both children are missing, only R.id.ivClose is reported.
        missingId: {
            id = R.id.ivClose;
            LinearLayoutCompat ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivImage;
            AppCompatImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new DialogImageViewBinding((ConstraintLayout) rootView, ivClose, ivImage);
        }
        // Names the id from the failed lookup in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

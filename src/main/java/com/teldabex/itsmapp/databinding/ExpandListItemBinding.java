/*
 * Binds the expand_list_item layout: a RelativeLayout root with a circle image, an expand arrow
 * image and a text view. Callers inflate through one of two overloads, both of which end in bind.
 * bind resolves the three children in a fixed order and returns a binding holding them. If any is
 * absent, it throws, naming the first absent id, and builds nothing.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class ExpandListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * circleImage and parentListItemExpandArrow share the ImageView type, so only their distinct
     * ids keep them apart in bind.
     */
    @NonNull
    public final ImageView circleImage;

    @NonNull
    public final ImageView parentListItemExpandArrow;

    @NonNull
    public final TextView parentListItemText;

    /**
     * Reached only from bind with all three children found, so the fields are never null.
     */
    private ExpandListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView circleImage, @NonNull ImageView parentListItemExpandArrow,
            @NonNull TextView parentListItemText) {
        this.rootView = rootView;
        this.circleImage = circleImage;
        this.parentListItemExpandArrow = parentListItemExpandArrow;
        this.parentListItemText = parentListItemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout params. With attachToParent true, addView
        // below is called on it, so it must be non-null.
        View root = inflater.inflate(R.layout.expand_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Order is circle image, arrow, then text. If the arrow is missing, id is
        // R.id.parent_list_item_expand_arrow at the break, and the text is never looked up.
        missingId: {
            id = R.id.circle_image;
            ImageView circleImage = rootView.findViewById(id);
            if (circleImage == null) {
                break missingId;
            }

            id = R.id.parent_list_item_expand_arrow;
            ImageView parentListItemExpandArrow = rootView.findViewById(id);
            if (parentListItemExpandArrow == null) {
                break missingId;
            }

            id = R.id.parent_list_item_text;
            TextView parentListItemText = rootView.findViewById(id);
            if (parentListItemText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new ExpandListItemBinding((RelativeLayout) rootView, circleImage,
                    parentListItemExpandArrow, parentListItemText);
        }
        // Resolves the id left from the failed lookup into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

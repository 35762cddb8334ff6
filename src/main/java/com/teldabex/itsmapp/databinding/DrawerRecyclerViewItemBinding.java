/*
 * Binds the drawer_recycler_view_item layout: a RelativeLayout root holding an icon, a text and a
 * bottom view. inflate builds these and passes the root to bind. bind looks them up by id in that
 * order and builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException with the resource name of the first id not found.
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

public final class DrawerRecyclerViewItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView drawerRecyclerIcon;

    @NonNull
    public final TextView drawerRecyclerText;

    /**
     * Typed as a plain View, so any widget class under R.id.view_bottom satisfies the lookup
     * without a cast failure.
     */
    @NonNull
    public final View viewBottom;

    /**
     * Private. bind calls it only once the three lookups have all returned non-null views.
     */
    private DrawerRecyclerViewItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView drawerRecyclerIcon, @NonNull TextView drawerRecyclerText,
            @NonNull View viewBottom) {
        this.rootView = rootView;
        this.drawerRecyclerIcon = drawerRecyclerIcon;
        this.drawerRecyclerText = drawerRecyclerText;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the item unattached, with no parent to build layout params for its root from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root receives matching layout params. Attaching is
        // separate and calls addView on parent, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.drawer_recycler_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerRecyclerViewItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // findViewById checks rootView itself and its descendants. The first null result ends the
        // block with id left on that view. For example, a layout lacking drawer_recycler_text
        // reports R.id.drawer_recycler_text, and the icon found before it is dropped.
        missingId: {
            id = R.id.drawer_recycler_icon;
            ImageView drawerRecyclerIcon = rootView.findViewById(id);
            if (drawerRecyclerIcon == null) {
                break missingId;
            }

            id = R.id.drawer_recycler_text;
            TextView drawerRecyclerText = rootView.findViewById(id);
            if (drawerRecyclerText == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new DrawerRecyclerViewItemBinding((RelativeLayout) rootView, drawerRecyclerIcon,
                    drawerRecyclerText, viewBottom);
        }
        // getResourceName gives the id's full resource name for the message. An id unknown to
        // these resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

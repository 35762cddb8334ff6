/*
 * Binds the date_time_selector_dialog layout: its root RelativeLayout plus eleven named children.
 * Among them are a text view, a button and a LinearLayout each for date and for time, the cancel
 * and confirm buttons, a message and a title. inflate builds the tree and hands its root to bind,
 * which looks up each child by id in a set order. bind returns a binding only when all eleven are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find, so a
 * layout edit that drops or renames one of these views fails when binding, not when the field is
 * first used.
 */
package com.teldabex.itsmapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.itsmapp.R;

public final class DateTimeSelectorDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout addqualificationtext;

    @NonNull
    public final Button cancel;

    @NonNull
    public final Button confirmpopupconfirm;

    @NonNull
    public final TextView date;

    @NonNull
    public final Button dateButton;

    @NonNull
    public final LinearLayout dateP;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView time;

    @NonNull
    public final Button timeButton;

    @NonNull
    public final LinearLayout timeP;

    @NonNull
    public final TextView title;

    /**
     * Private, so bind is the only way in. Each argument has already been checked for null there.
     */
    private DateTimeSelectorDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout addqualificationtext, @NonNull Button cancel,
            @NonNull Button confirmpopupconfirm, @NonNull TextView date,
            @NonNull Button dateButton, @NonNull LinearLayout dateP, @NonNull TextView message,
            @NonNull TextView time, @NonNull Button timeButton, @NonNull LinearLayout timeP,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.addqualificationtext = addqualificationtext;
        this.cancel = cancel;
        this.confirmpopupconfirm = confirmpopupconfirm;
        this.date = date;
        this.dateButton = dateButton;
        this.dateP = dateP;
        this.message = message;
        this.time = time;
        this.timeButton = timeButton;
        this.timeP = timeP;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateTimeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the dialog view unattached, with no container supplying layout params for its
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateTimeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params. Attaching happens in the next
        // step and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.date_time_selector_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateTimeSelectorDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each findViewById result is cast to the local's declared type. A view found under the
        // right id but of another class, such as a TextView under R.id.cancel, throws
        // ClassCastException rather than breaking out. For example, if only time_button is
        // missing, the seven views found before it are discarded and id holds R.id.time_button.
        missingId: {
            id = R.id.addqualificationtext;
            RelativeLayout addqualificationtext = rootView.findViewById(id);
            if (addqualificationtext == null) {
                break missingId;
            }

            id = R.id.cancel;
            Button cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirmpopupconfirm;
            Button confirmpopupconfirm = rootView.findViewById(id);
            if (confirmpopupconfirm == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.date_button;
            Button dateButton = rootView.findViewById(id);
            if (dateButton == null) {
                break missingId;
            }

            id = R.id.date_p;
            LinearLayout dateP = rootView.findViewById(id);
            if (dateP == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_button;
            Button timeButton = rootView.findViewById(id);
            if (timeButton == null) {
                break missingId;
            }

            id = R.id.time_p;
            LinearLayout timeP = rootView.findViewById(id);
            if (timeP == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast needs the layout's root to
            // be a RelativeLayout.
            return new DateTimeSelectorDialogBinding((RelativeLayout) rootView, addqualificationtext,
                    cancel, confirmpopupconfirm, date, dateButton, dateP, message, time, timeButton,
                    timeP, title);
        }
        // Converts the last id tried into a readable resource name, so the exception names the
        // absent view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * A date picker dialog that opens on today, blocks earlier days and reports the chosen date to a
 * callback with a month from 1 to 12. newInstance attaches the callback, and onDateSet forwards
 * each pick to it.
 */
package com.teldabex.itsmapp.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import com.teldabex.itsmapp.R;

import java.util.Calendar;

public class DateFragmentDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public static DateFragmentDialog newInstance(onDateSelected listener) {
        DateFragmentDialog fragment = new DateFragmentDialog();
        fragment.setData(listener);
        return fragment;
    }

    public interface onDateSelected {
        void onDateSelected(int year, int month, int day);
    }

    /**
     * Set only through setData; when it is null a chosen date is dropped.
     */
    onDateSelected listener;
    int year;
    int month;
    int day;

    public void setData(onDateSelected listener) {
        this.listener = listener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months run from 0, so a March pick arrives as 2 and is reported as 3.
        if (listener != null)
            listener.onDateSelected(year, month + 1, day);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        // These fields start at zero and are not set elsewhere here, so the picker opens on the
        // current date.
        if (year == 0 && month == 0 && day == 0) {
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.DateDialogTheme, this, year, month, day);
        // The minimum is the current moment, so any day before today cannot be picked.
        dialog.getDatePicker().setMinDate(c.getTimeInMillis());
        return dialog;
    }
}

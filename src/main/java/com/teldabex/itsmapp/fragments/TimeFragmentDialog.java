/*
 * Shows a TimePickerDialog opened at a given time moved forward by alertBefore minutes. It hands
 * the picked time to an onTimeSelected listener as 24-hour values plus a 12-hour label.
 * newInstance stores the listener and values in plain fields through setData, which must run
 * before the dialog is created.
 */
package com.teldabex.itsmapp.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;

import java.util.Calendar;

public class TimeFragmentDialog extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    int hour;
    int minutes;
    int alertBefore;



    public static TimeFragmentDialog newInstance(onTimeSelected l, int hour, int minutes, int alertBefore) {
        TimeFragmentDialog f = new TimeFragmentDialog();
        f.setData(l, hour, minutes, alertBefore);
        return  f;
    }

    public void setData(onTimeSelected l, int hour, int minutes, int alertBefore){
        this.listener = l;
        this.hour = hour;
        this.minutes = minutes;
        this.alertBefore = alertBefore;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar localCalendar = DateTimeUtilities.getInstance().getNow();
        // 25 is not a real hour; it selects the current clock time from DateTimeUtilities,
        // replacing both hour and minutes.
        if(hour == 25){
            hour =  localCalendar.get(Calendar.HOUR_OF_DAY);
            minutes =  localCalendar.get(Calendar.MINUTE);
        }
        // Added to minutes with carry into the hour: 9:50 with 15 gives 10:05.
        minutes += alertBefore;
        // The % 24 wraps past midnight: 23:50 with 15 gives 0:05.
        hour = (hour + minutes / 60) % 24;
        minutes %= 60;
        // The false argument shows the picker in 12-hour mode.
        TimePickerDialog tpd = new TimePickerDialog(getActivity(), R.style.DateDialogTheme, this, hour, minutes, false);
        return tpd;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minutes) {
        // Formats in 12-hour style with padding: 13:05 gives "01:05 PM", 12 stays "12", and 0
        // gives "12 AM". The listener still gets the 24-hour values.
        String minuteString = minutes < 10 ? "0"+minutes : String.valueOf(minutes);
        String timeSet = "";
        if (hour > 12) {
            int hour12 = hour - 12;
            timeSet = hour12 < 10 ? "0"+hour12 + ":" + minuteString + " PM" : hour12 + ":" + minuteString + " PM";
        } else if (hour == 12)
            timeSet = hour + ":" + minuteString + " PM";
        else
            timeSet = hour == 0 ? "12:" + minuteString + " AM" : hour < 10 ? "0"+hour + ":" + minuteString + " AM" : hour + ":" + minuteString + " AM";

        // The listener is set only through setData, so a dialog made any other way reports
        // nothing.
        if (listener != null) {
            listener.onTimeSelected(hour, minutes, timeSet);
        }
    }


    public interface onTimeSelected {
        void onTimeSelected(int hour, int minutes, String timeSet);
    }
    onTimeSelected listener;
}

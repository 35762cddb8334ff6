package com.teldabex.itsmapp.objects;

import java.io.Serializable;

/**
 * Where a submitted job sat in the schedule: its day index, its index within that day, and
 * whether it came from the past-due list. The positions are ints so that List.remove uses them as
 * indexes.
 */
public class PmListPosition implements Serializable {
    private int dayPos, pmPos;
    private Boolean pastDue;

    public int getDayPos() {
        return dayPos;
    }

    public void setDayPos(int dayPos) {
        this.dayPos = dayPos;
    }

    public int getPmPos() {
        return pmPos;
    }

    public void setPmPos(int pmPos) {
        this.pmPos = pmPos;
    }

    public Boolean isPastDue() {
        return pastDue;
    }

    public void setPastDue(Boolean pastDue) {
        this.pastDue = pastDue;
    }
}

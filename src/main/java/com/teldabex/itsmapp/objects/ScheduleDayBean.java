package com.teldabex.itsmapp.objects;

import java.util.List;

/**
 * One day of the schedule: its jobs and, from PMBean, its done and not-done counts.
 */
public class ScheduleDayBean extends PMBean {
    private List<Pm> values;

    public List<Pm> getValues() {
        return values;
    }
}

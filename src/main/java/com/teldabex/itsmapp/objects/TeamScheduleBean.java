package com.teldabex.itsmapp.objects;

import java.util.List;

/**
 * The team's schedule: one ScheduleDayBean per day and, from PMBean, the totals over all days.
 */
public class TeamScheduleBean extends PMBean {
    private List<ScheduleDayBean> children;

    public List<ScheduleDayBean> getChildren() {
        return children;
    }
}

package com.teldabex.itsmapp.CalanderView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The calendar widget of activity_calander (id calendar_view), laid out like a LinearLayout.
 */
public class CalendarView extends LinearLayout {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

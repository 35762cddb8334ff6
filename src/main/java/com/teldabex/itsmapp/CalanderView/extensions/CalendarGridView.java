package com.teldabex.itsmapp.CalanderView.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The month grid of the calendar: the root of calendar_view_grid.
 */
public class CalendarGridView extends GridView {

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

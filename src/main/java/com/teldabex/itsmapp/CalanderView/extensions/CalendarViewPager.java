package com.teldabex.itsmapp.CalanderView.extensions;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of month pages in calendar_view.
 */
public class CalendarViewPager extends ViewPager {

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

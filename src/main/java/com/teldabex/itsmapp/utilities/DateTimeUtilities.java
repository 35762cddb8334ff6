package com.teldabex.itsmapp.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.teldabex.itsmapp.objects.DateBean;
import com.teldabex.itsmapp.views.Dialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shared date and time formats. The formats are not thread-safe, so they are meant for the main
 * thread.
 */
public class DateTimeUtilities {

    private static final DateTimeUtilities instance = new DateTimeUtilities();

    /**
     * Date strings as the server sends and receives them, ISO-8601 local date-time. Parsing stops
     * after the seconds, so a trailing fraction or zone is ignored.
     */
    public final SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    /**
     * Dates as shown and as typed by the date pickers, e.g. "5-3-2024".
     */
    public final SimpleDateFormat outFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    /**
     * Times as TimeFragmentDialog writes them, e.g. "01:05 PM".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
    /**
     * The text of Date.toString(), e.g. "Tue Mar 05 13:05:00 GMT 2024".
     */
    public final SimpleDateFormat newDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
    /**
     * Dates kept as midnight UTC by the server are shown in UTC, so they do not move a day.
     */
    public final SimpleDateFormat dateFormatUtc = utc("dd-MM-yyyy");
    private final SimpleDateFormat timeFormatUtc = utc("hh:mm a");
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);

    public static DateTimeUtilities getInstance() {
        return instance;
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * True when the device takes its date and time from the network.
     */
    public static boolean isTimeAutomatic(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    /**
     * Asks the user to turn on automatic date and time, then opens the date settings.
     */
    public static void alertTurnOnTimeAutomatic(Activity activity) {
        Dialog.showOneButtonDialog("Automatic time is off",
                "Please turn on automatic date and time before proceeding", "OK", activity,
                () -> activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS)));
    }

    /**
     * Re-formats a date string from one format to another. A string that does not parse is
     * returned unchanged.
     */
    public static String convertTimeAndDateFormat(SimpleDateFormat from, SimpleDateFormat to, String date) {
        try {
            return to.format(from.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public Calendar getNow() {
        return Calendar.getInstance();
    }

    /**
     * Empty text for a null date.
     */
    public String formatDateTime(Date date) {
        return date == null ? "" : dateTimeFormat.format(date);
    }

    /**
     * A server-format date string shown as date and time.
     */
    public String formatDateTimeStr(String date) {
        return convertTimeAndDateFormat(serverFormat, dateTimeFormat, date);
    }

    public String formatTime(Date date) {
        return timeFormat.format(date);
    }

    /**
     * The bean's hours and minutes as shown by timeFormat, empty for a null bean.
     */
    public String formatTime(DateBean bean) {
        return format(bean, timeFormat);
    }

    /**
     * Like formatTime, but the bean is read and shown in UTC, so no local zone rule can shift it.
     */
    public String formatTimeUtc(DateBean bean) {
        return format(bean, timeFormatUtc);
    }

    /**
     * The bean's day, month and year, read and shown in UTC.
     */
    public String formatDateBeanUtc(DateBean bean) {
        return format(bean, dateFormatUtc);
    }

    private static String format(DateBean bean, SimpleDateFormat format) {
        if (bean == null) return "";
        Calendar calendar = Calendar.getInstance(format.getTimeZone());
        calendar.clear();
        // A blank bean has no date, only a time.
        if (bean.getYear() != null) calendar.set(bean.getYear(), bean.getMonth(), bean.getDay());
        calendar.set(Calendar.HOUR_OF_DAY, bean.getHours());
        calendar.set(Calendar.MINUTE, bean.getMinutes());
        return format.format(calendar.getTime());
    }
}

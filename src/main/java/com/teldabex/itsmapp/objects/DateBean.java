/*
 * Holds a date and time that can travel both through a Parcel and through Java serialization. The
 * Calendar constructor copies the calendar's current fields; the no-argument constructor leaves
 * the date parts null. writeToParcel and the Parcel constructor must keep the same order: year,
 * month, day, hours, minutes.
 */
package com.teldabex.itsmapp.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A calendar date with hour and minute. month is zero-based, as in Calendar. hours and minutes are
 * primitives, so a blank DateBean opens a time picker at 00:00.
 */
public class DateBean implements Parcelable, Serializable {
    private Integer year, month, day;
    private int hours, minutes;

    public DateBean() {
    }

    public DateBean(Calendar calendar) {
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY is 0 to 23, so 3 PM is stored as 15.
        this.hours = calendar.get(Calendar.HOUR_OF_DAY);
        this.minutes = calendar.get(Calendar.MINUTE);
    }

    protected DateBean(Parcel in) {
        // readValue returns null for a null that was written, so a blank date survives the round
        // trip.
        this.year = (Integer) in.readValue(Integer.class.getClassLoader());
        this.month = (Integer) in.readValue(Integer.class.getClassLoader());
        this.day = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hours = in.readInt();
        this.minutes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type marker with each value, which is what lets the Integer fields
        // carry null; hours and minutes are written as plain ints.
        dest.writeValue(this.year);
        dest.writeValue(this.month);
        dest.writeValue(this.day);
        dest.writeInt(this.hours);
        dest.writeInt(this.minutes);
    }

    /**
     * Parcelable readers look up this CREATOR to rebuild a DateBean.
     */
    public static final Creator<DateBean> CREATOR = new Creator<DateBean>() {
        @Override
        public DateBean createFromParcel(Parcel source) {
            return new DateBean(source);
        }

        @Override
        public DateBean[] newArray(int size) {
            return new DateBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }
}

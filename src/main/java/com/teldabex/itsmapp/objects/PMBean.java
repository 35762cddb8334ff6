/*
 * Holds counts of done and not-done PMs with text helpers for display; both counts are parceled
 * with writeValue so nulls survive, and the Parcel constructor reads them back in the same order.
 */
package com.teldabex.itsmapp.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PMBean implements Parcelable, Serializable {
    private Integer done;
    private Integer notDone;

    public PMBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.done);
        dest.writeValue(this.notDone);
    }

    protected PMBean(Parcel in) {
        this.done = (Integer) in.readValue(Integer.class.getClassLoader());
        this.notDone = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getDone() {
        return done;
    }

    public void setDone(Integer done) {
        this.done = done;
    }

    public Integer getNotDone() {
        return notDone;
    }

    public String getNotDoneLbl() {
        if (notDone == null) return "0";
        return notDone.toString();
    }

    /**
     * Unboxes notDone, as addDone unboxes done, so both counts must be set before these are
     * called.
     */
    public void subNotDone(int amount) {
        this.notDone -= amount;
    }

    public void addDone(int amount) {
        this.done += amount;
    }

    public void setNotDone(Integer notDone) {
        this.notDone = notDone;
    }

    public String getCompletionRate() {
        // done=3 and notDone=2 give "3/5"; both must be non-null.
        return done + "/" + (done + notDone);
    }

    public String getOpenedPms() {
        // String concatenation turns a null count into "null", whereas getNotDoneLbl gives "0".
        return notDone + "";
    }

    public String getDonePms() {
        return done.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

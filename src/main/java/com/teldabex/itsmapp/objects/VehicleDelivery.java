/*
 * Passes one vehicle delivery between screens as a Parcelable, also Serializable, and formats its
 * quantity for display. The Parcel constructor must read name, date and qty in the order
 * writeToParcel writes them.
 */
package com.teldabex.itsmapp.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One delivery made from a vehicle: the site name, the date text and the quantity in litres.
 */
public class VehicleDelivery implements Parcelable, Serializable {
    private String name, date;
    /**
     * A primitive double, so when it is not set it is 0.0 rather than null, and getQtyLbl then
     * gives "0.0 L".
     */
    private double qty;

    protected VehicleDelivery(Parcel in) {
        this.name = in.readString();
        this.date = in.readString();
        this.qty = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.date);
        dest.writeDouble(this.qty);
    }

    public static final Creator<VehicleDelivery> CREATOR = new Creator<VehicleDelivery>() {
        @Override
        public VehicleDelivery createFromParcel(Parcel source) {
            return new VehicleDelivery(source);
        }

        @Override
        public VehicleDelivery[] newArray(int size) {
            return new VehicleDelivery[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    /**
     * For example, 250.5 gives "250.5 L".
     */
    public String getQtyLbl() {
        // Concatenation uses Double.toString, so a whole amount keeps its trailing .0: 300 gives
        // "300.0 L".
        return qty + " L";
    }
}

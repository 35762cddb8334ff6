/*
 * Carries a supplier's id and name between screens as a Parcelable, and also as Serializable. The
 * Parcel constructor and writeToParcel must keep the same field order, id then name.
 */
package com.teldabex.itsmapp.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A fuel supplier a purchase order can be raised with.
 */
public class POSuppliersBean implements Parcelable, Serializable {
    private Integer id;
    private String supplierName;

    /**
     * Reads the fields in the order writeToParcel wrote them. Because the constructor is
     * protected, outside code rebuilds an instance through CREATOR.
     */
    protected POSuppliersBean(Parcel in) {
        // writeValue tags the value's type, so a null id comes back as null.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.supplierName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.supplierName);
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels, so the name
     * must stay.
     */
    public static final Creator<POSuppliersBean> CREATOR = new Creator<POSuppliersBean>() {
        @Override
        public POSuppliersBean createFromParcel(Parcel source) {
            return new POSuppliersBean(source);
        }

        @Override
        public POSuppliersBean[] newArray(int size) {
            return new POSuppliersBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public String getSupplierName() {
        return supplierName;
    }
}

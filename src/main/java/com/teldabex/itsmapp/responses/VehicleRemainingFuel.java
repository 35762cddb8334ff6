/*
 * Holds an id, a numeric value and a date, passed between Android components as a Parcelable or
 * through Java serialization.
 */
package com.teldabex.itsmapp.responses;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public class VehicleRemainingFuel implements Parcelable,Serializable{
	private Integer id;
	private Double value;
	private Date dateValue;
	public VehicleRemainingFuel() {
		super();
	}
	
	/**
	 * Reads the fields in the same order that writeToParcel writes them (int, double, long); a
	 * change to either method must be mirrored in the other. The long is restored as epoch
	 * milliseconds into a new Date.
	 */
	public VehicleRemainingFuel(Parcel in) {
		this.id = in.readInt();
		this.value = in.readDouble();
		this.dateValue = new Date(in.readLong());
	}
	
	/**
	 * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<VehicleRemainingFuel> CREATOR = new Parcelable.Creator<VehicleRemainingFuel>() {
		@Override
		public VehicleRemainingFuel createFromParcel(Parcel source) {
			return new VehicleRemainingFuel(source);  //using parcelable constructor
		}

		@Override
		public VehicleRemainingFuel[] newArray(int size) {
			return new VehicleRemainingFuel[size];
		}
	};
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writing unboxes id and value and calls getTime on dateValue, so all three must be
		// non-null before this method runs, or it throws NullPointerException.
		dest.writeInt(this.id);
		dest.writeDouble(this.value);
		dest.writeLong(this.dateValue.getTime());
	}
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Double getValue() {
		return value;
	}
	public void setValue(Double value) {
		this.value = value;
	}
	public Date getDateValue() {
		return dateValue;
	}
	public void setDateValue(Date dateValue) {
		this.dateValue = dateValue;
	}

}

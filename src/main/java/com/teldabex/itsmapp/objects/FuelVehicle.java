/*
 * Represents a vehicle with its id, contract id, name, remaining fuel and delivery list, and
 * travels both as a Parcel and through Java serialization. writeToParcel and the Parcel
 * constructor must keep the same field order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.teldabex.itsmapp.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class FuelVehicle implements Parcelable, Serializable {
    private Integer id;
    private Integer contractId;
    private String name;
    private double remainingFuel;
    private ArrayList<VehicleDelivery> deliveries;
    /**
     * transient keeps it out of Java serialization, and writeToParcel skips it too, so it is null
     * after either round trip.
     */
    private transient Integer initPos;

    public FuelVehicle() {
    }

    public FuelVehicle(Parcel in) {
        this.id = in.readInt();
        this.contractId = in.readInt();
        this.name = in.readString();
        this.remainingFuel = in.readDouble();
        this.deliveries = in.createTypedArrayList(VehicleDelivery.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt unboxes the Integer, so id and contractId must be set before parceling; the
        // reader uses readInt and never yields null.
        dest.writeInt(this.id);
        dest.writeInt(this.contractId);
        dest.writeString(name);
        dest.writeDouble(remainingFuel);
        dest.writeTypedList(deliveries);
    }

    public static final Creator<FuelVehicle> CREATOR = new Creator<FuelVehicle>() {
        @Override
        public FuelVehicle createFromParcel(Parcel source) {
            return new FuelVehicle(source);
        }

        @Override
        public FuelVehicle[] newArray(int size) {
            return new FuelVehicle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRemainingFuel() {
        return remainingFuel;
    }

    /**
     * Built with Double.toString, e.g. 30 gives "30.0 L" and 12.5 gives "12.5 L".
     */
    public String getRemainingFuelLbl() {
        return Double.valueOf(remainingFuel).toString() + " L";
    }

    public void setRemainingFuel(double remainingFuel) {
        this.remainingFuel = remainingFuel;
    }

    public ArrayList<VehicleDelivery> getDeliveries() {
        return deliveries;
    }

    public void setDeliveries(ArrayList<VehicleDelivery> deliveries) {
        this.deliveries = deliveries;
    }

    /**
     * Subtracts with no lower bound: 20.0 remaining after updateRemainingFuel(25.0) becomes -5.0.
     */
    public void updateRemainingFuel(double amount) {
        this.remainingFuel -= amount;
    }

    public Integer getInitPos() {
        return initPos;
    }

    public void setInitPos(Integer initPos) {
        this.initPos = initPos;
    }

}

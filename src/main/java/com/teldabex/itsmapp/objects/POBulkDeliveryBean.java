/*
 * Holds the chosen vehicle, the quantities and the in, out and bulk times of a PO's bulk delivery.
 * The in and out times are turned into display text through the shared DateTimeUtilities instance.
 */
package com.teldabex.itsmapp.objects;

import com.teldabex.itsmapp.utilities.DateTimeUtilities;

import java.math.BigDecimal;

/**
 * The bulk delivery of a PO's fuel into a vehicle. vehicleId stays 0 until a vehicle is chosen.
 */
public class POBulkDeliveryBean {
    private int vehicleId;
    private String vehicleName;
    /**
     * addedFuel is the vehicle's remaining fuel before this delivery.
     */
    private BigDecimal bulkQuantity, addedFuel;
    /**
     * All three start null. Only inTime and outTime have getters and display labels.
     */
    private DateBean inTime, outTime, bulkDate;

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    /**
     * Unlike the zero-started amounts of POBean, bulkQuantity has no default, so this returns null
     * until setBulkQuantity is called.
     */
    public BigDecimal getBulkQuantity() {
        return bulkQuantity;
    }

    public void setBulkQuantity(BigDecimal bulkQuantity) {
        this.bulkQuantity = bulkQuantity;
    }

    public void setAddedFuel(BigDecimal addedFuel) {
        this.addedFuel = addedFuel;
    }

    public DateBean getInTime() {
        return inTime;
    }

    public void setInTime(DateBean inTime) {
        this.inTime = inTime;
    }

    public DateBean getOutTime() {
        return outTime;
    }

    public void setOutTime(DateBean outTime) {
        this.outTime = outTime;
    }

    public void setBulkDate(DateBean bulkDate) {
        this.bulkDate = bulkDate;
    }

    /**
     * Rebuilt from inTime on every call, so a later setInTime shows up at once in the label.
     */
    public String getInTimeLbl() {
        return DateTimeUtilities.getInstance().formatTime(inTime);
    }

    /**
     * Built the same way from outTime.
     */
    public String getOutTimeLbl() {
        return DateTimeUtilities.getInstance().formatTime(outTime);
    }
}

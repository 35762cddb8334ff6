/*
 * Builds a visit record from a JSONObject, copying each known key into its field only when the key
 * is present and not JSON null. Numbers go through optInt, text through optString and flags
 * through optBoolean, while scheduleDate is turned from epoch milliseconds into a Calendar.
 * checkInTime and visitDate are never filled from JSON, so they stay null until set. The fields
 * are public and can be read and written either directly or through the getters and setters.
 */
package com.teldabex.itsmapp.objects;

import java.util.Calendar;

import org.json.JSONObject;

public class Store {

    public Integer id, storeId, storeVisit, saleVisit, returnVisit, receiptVisit, branchId,
            locationFlag, timeFlag, variance, brandGroupId;
    /**
     * Only scheduleDate is set by the constructor; the other two come only from their setters.
     */
    public Calendar scheduleDate, checkInTime, visitDate;
    public String branchName, duration, latLong;

    /**
     * Boxed, so a key that is absent or null in the JSON leaves null here instead of false.
     */
    public Boolean skipped, isManualCheckout;

    /**
     * A null argument fails on the first isNull call with a NullPointerException.
     */
    public Store(JSONObject object) {
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // leaves the field null; a present value that optInt cannot convert, such as "x", becomes
        // 0, while the string "7" becomes 7.
        if (!object.isNull("id"))
            this.setId(object.optInt("id"));
        if (!object.isNull("branchId"))
            this.setBranchId(object.optInt("branchId"));
        if (!object.isNull("storeId"))
            this.setStoreId(object.optInt("storeId"));
        if (!object.isNull("storeVisit"))
            this.setStoreVisit(object.optInt("storeVisit"));
        if (!object.isNull("saleVisit"))
            this.setSaleVisit(object.optInt("saleVisit"));
        if (!object.isNull("returnVisit"))
            this.setReturnVisit(object.optInt("returnVisit"));
        if (!object.isNull("receiptVisit"))
            this.setReceiptVisit(object.optInt("receiptVisit"));
        if (!object.isNull("locationFlag"))
            this.setLocationFlag(object.optInt("locationFlag"));
        if (!object.isNull("timeFlag"))
            this.setTimeFlag(object.optInt("timeFlag"));
        if (!object.isNull("variance"))
            this.setVariance(object.optInt("variance"));
        if (!object.isNull("brandGroupId")) {
            this.setBrandGroupId(object.optInt("brandGroupId"));
        }
        if (!object.isNull("branchName")) {
            // optString turns a non-string value into its text, so a number 12 becomes "12"; the
            // null fallback does not come into play because isNull has already ruled out a missing
            // key.
            this.setBranchName(object.optString("branchName", null));
        }
        if (!object.isNull("duration"))
            this.setDuration(object.optString("duration", null));
        if (!object.isNull("latLong"))
            this.setLatLong(object.optString("latLong", null));
        // optBoolean accepts true and false and their string forms; any other present value
        // becomes false.
        if (!object.isNull("skipped"))
            this.setSkipped(object.optBoolean("skipped"));
        if (!object.isNull("isManualCheckout"))
            this.setManualCheckout(object.optBoolean("isManualCheckout"));
        if (!object.isNull("scheduleDate")) {
            // Calendar.getInstance supplies the default time zone and the current time, which the
            // next line replaces with the JSON milliseconds; a non-numeric value there becomes 0.
            this.setScheduleDate(Calendar.getInstance());
            this.scheduleDate.setTimeInMillis(object.optLong("scheduleDate"));
        }
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Calendar getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(Calendar scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public Boolean getSkipped() {
        return skipped;
    }

    public void setSkipped(Boolean skipped) {
        this.skipped = skipped;
    }

    public Boolean getManualCheckout() {
        return isManualCheckout;
    }

    /**
     * The accessor names drop the "is" prefix, but the constructor reads the JSON key
     * "isManualCheckout" with the prefix kept.
     */
    public void setManualCheckout(Boolean manualCheckout) {
        isManualCheckout = manualCheckout;
    }

    public Integer getStoreVisit() {
        return storeVisit;
    }

    public void setStoreVisit(Integer storeVisit) {
        this.storeVisit = storeVisit;
    }

    public Integer getSaleVisit() {
        return saleVisit;
    }

    public void setSaleVisit(Integer saleVisit) {
        this.saleVisit = saleVisit;
    }

    public Integer getReturnVisit() {
        return returnVisit;
    }

    public void setReturnVisit(Integer returnVisit) {
        this.returnVisit = returnVisit;
    }

    public Integer getReceiptVisit() {
        return receiptVisit;
    }

    public void setReceiptVisit(Integer receiptVisit) {
        this.receiptVisit = receiptVisit;
    }

    public Calendar getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(Calendar visitDate) {
        this.visitDate = visitDate;
    }

    public Calendar getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(Calendar checkInTime) {
        this.checkInTime = checkInTime;
    }

    public Integer getLocationFlag() {
        return locationFlag;
    }

    public void setLocationFlag(Integer locationFlag) {
        this.locationFlag = locationFlag;
    }

    public Integer getTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(Integer timeFlag) {
        this.timeFlag = timeFlag;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getVariance() {
        return variance;
    }

    public void setVariance(Integer variance) {
        this.variance = variance;
    }

    public Integer getBrandGroupId() {
        return this.brandGroupId;
    }

    public void setBrandGroupId(Integer brandGroupId) {
        this.brandGroupId = brandGroupId;
    }

    public String getLatLong() {
        return latLong;
    }

    public void setLatLong(String latLong) {
        this.latLong = latLong;
    }
}

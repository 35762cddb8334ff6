/*
 * Serializable holder for one fuel swap entry: comments, a date string, in and out times, a
 * contract id and creator id, a list of delivery entries and one source entry. The list and the
 * source entry start as empty objects so callers can fill them at once, and the two ids default to
 * 0 because they are primitive ints.
 */
package com.teldabex.itsmapp.objects;

import java.io.Serializable;
import java.util.ArrayList;

public class SiteFuelSwappingBean implements Serializable {

    private String comments, date;
    private DateBean inTime, outTime;
    /**
     * Starts empty so entries can be added without a null check; the setter can still replace it
     * with null.
     */
    private ArrayList<SiteFuelDeliveryFrom> sitefuelDeliveries = new ArrayList<>();
    private SiteFuelDeliveryFrom sitefuelDeliveryFrom = new SiteFuelDeliveryFrom();
    private int contractId, createdById;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getCreatedById() {
        return createdById;
    }

    public void setCreatedById(int createdById) {
        this.createdById = createdById;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public ArrayList<SiteFuelDeliveryFrom> getSitefuelDeliveries() {
        return sitefuelDeliveries;
    }

    public void setSitefuelDeliveries(ArrayList<SiteFuelDeliveryFrom> sitefuelDeliveries) {
        this.sitefuelDeliveries = sitefuelDeliveries;
    }

    public SiteFuelDeliveryFrom getSitefuelDeliveryFrom() {
        // When the field is null a new empty object is returned without being stored, so changes
        // made to that object are not kept on this bean.
        return sitefuelDeliveryFrom == null ? new SiteFuelDeliveryFrom() : sitefuelDeliveryFrom;
    }

    public void setSitefuelDeliveryFrom(SiteFuelDeliveryFrom sitefuelDeliveryFrom) {
        this.sitefuelDeliveryFrom = sitefuelDeliveryFrom;
    }
}

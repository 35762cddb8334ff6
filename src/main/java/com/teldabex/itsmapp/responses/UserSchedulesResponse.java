/*
 * Bundles the data returned for a user's schedules: a ResponseBean status, a list of Pm items, a
 * TeamScheduleBean, a list of Warehouse items and a default warehouse number. The class implements
 * Serializable, so every field is written along with it when the object is serialized. Each field
 * is set and read independently through its own accessor pair.
 */
package com.teldabex.itsmapp.responses;

import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.TeamScheduleBean;
import com.teldabex.itsmapp.objects.Warehouse;

import java.io.Serializable;
import java.util.List;

public class UserSchedulesResponse implements Serializable {
    private ResponseBean responseBean;
    private List<Pm> syncedList;
    /**
     * Holds one TeamScheduleBean object, not a List, even though the field name ends in List.
     */
    private TeamScheduleBean scheduleList;
    private List<Warehouse> warehouseItemsList;

    /**
     * Primitive int, so it reads 0 when never set and can never be null.
     */
    private int defaultWarehouse;

    public int getDefaultWarehouse() {
        return defaultWarehouse;
    }

    public void setDefaultWarehouse(int defaultWarehouse) {
        this.defaultWarehouse = defaultWarehouse;
    }

    public List<Pm> getSyncedList() {
        return syncedList;
    }

    public void setSyncedList(List<Pm> syncedList) {
        this.syncedList = syncedList;
    }

    public TeamScheduleBean getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(TeamScheduleBean scheduleList) {
        this.scheduleList = scheduleList;
    }

    public List<Warehouse> getWarehouseItemsList() {
        return warehouseItemsList;
    }

    public void setWarehouseItemsList(List<Warehouse> warehouseItemsList) {
        this.warehouseItemsList = warehouseItemsList;
    }

    public ResponseBean getResponseBean() {
        return responseBean;
    }

    public void setResponseBean(ResponseBean responseBean) {
        this.responseBean = responseBean;
    }

}

/*
 * Exposes a warehouse's id, name and item list through getters only. getItems returns the stored
 * list, not a copy.
 */
package com.teldabex.itsmapp.objects;

import java.io.Serializable;
import java.util.List;

/**
 * A warehouse and the items it holds in stock.
 */
public class Warehouse implements Serializable {
    private Integer warehouseId;
    private String warehouseName;
    /**
     * Null until it is filled, so a caller walking the items must handle a warehouse that has
     * none.
     */
    private List<WarehouseItem> items;

    public Integer getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public List<WarehouseItem> getItems() {
        return items;
    }
}

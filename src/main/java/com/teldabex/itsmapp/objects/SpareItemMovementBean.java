/*
 * Plain holder for a spare's source location, its item identity and code, and the quantity used
 * measured against the available stock. Every field starts null until it is set.
 */
package com.teldabex.itsmapp.objects;

import java.io.Serializable;

/**
 * A spare taken from a warehouse for a job: itemQuantity is the amount used, maxQty the stock that
 * was available.
 */
public class SpareItemMovementBean implements Serializable {
    /**
     * The setter takes a primitive boolean, so once it has been set the field holds true or false
     * and never null.
     */
    private Boolean isChanged;
    /**
     * These are boxed Integers that start null. Comparing itemQuantity with maxQty, for example 3
     * against 5, unboxes both, so both must be set first or a NullPointerException follows.
     */
    private Integer fromLocationId, itemId, maxQty, itemQuantity;
    private String fromLocationName, itemName, code;

    public void setIsChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }

    public Integer getFromLocationId() {
        return fromLocationId;
    }

    public void setFromLocationId(Integer fromLocationId) {
        this.fromLocationId = fromLocationId;
    }

    public String getFromLocationName() {
        return fromLocationName;
    }

    public void setFromLocationName(String fromLocationName) {
        this.fromLocationName = fromLocationName;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getMaxQty() {
        return maxQty;
    }

    public void setMaxQty(Integer maxQty) {
        this.maxQty = maxQty;
    }

    public Integer getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(Integer itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

/*
 * Holds one stock line of a warehouse and the amount the user types against it. The copy
 * constructor lets a screen work on a separate instance, so editing enteredQty, value or title on
 * the copy leaves the original untouched.
 */
package com.teldabex.itsmapp.objects;

import java.io.Serializable;

/**
 * An item in a warehouse. The server sends warehouseId, itemId, itemName, code and qty (the stock);
 * enteredQty, value and title (the warehouse name heading the item) are filled in on the device.
 */
public class WarehouseItem implements Serializable {
    private Integer warehouseId, itemId, qty, value;
    private String itemName, code, title;
    /**
     * A primitive int, so it starts at 0 and is never null, unlike the boxed qty and value.
     */
    private int enteredQty;

    public WarehouseItem() {
    }

    /**
     * Copies each field one by one. A shallow copy is enough because every field is an immutable
     * Integer, a String or an int, so the two items share no mutable state. A field added to this
     * class must also be copied here, or copies will lose it.
     */
    public WarehouseItem(WarehouseItem other) {
        this.warehouseId = other.warehouseId;
        this.itemId = other.itemId;
        this.qty = other.qty;
        this.value = other.value;
        this.itemName = other.itemName;
        this.code = other.code;
        this.title = other.title;
        this.enteredQty = other.enteredQty;
    }

    public Integer getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Integer warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    /**
     * The stock count. It is boxed and may be null, so check it before comparing it with
     * enteredQty.
     */
    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getEnteredQty() {
        return enteredQty;
    }

    public void setEnteredQty(int enteredQty) {
        this.enteredQty = enteredQty;
    }
}

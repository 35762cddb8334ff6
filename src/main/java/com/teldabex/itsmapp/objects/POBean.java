package com.teldabex.itsmapp.objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A fuel purchase order with its supplier, its bulk delivery into a vehicle and the photos of that
 * delivery. Quantities and prices start at zero so the form checks can compare them at once.
 */
public class POBean {
    private POSuppliersBean supplierInfo;
    private POBulkDeliveryBean bulkdeliveryInfo;
    private int contractId, addedPOId;
    private Integer createdById;
    /**
     * Starts empty: the PO form clears it once the supplier's last PO has loaded.
     */
    private List<Contracts> contract = new ArrayList<>();
    private String poNumber;
    private BigDecimal fuelQuantity = BigDecimal.ZERO, unitPrice = BigDecimal.ZERO,
            totalPrice = BigDecimal.ZERO, addedFuelQuantity = BigDecimal.ZERO;
    private DateBean POdate;
    private boolean proceedWithLast, addedInNewPO;
    private ArrayList<PmImage> beforeImages, afterImages;

    public POSuppliersBean getSupplierInfo() {
        return supplierInfo;
    }

    public void setSupplierInfo(POSuppliersBean supplierInfo) {
        this.supplierInfo = supplierInfo;
    }

    public POBulkDeliveryBean getBulkdeliveryInfo() {
        return bulkdeliveryInfo;
    }

    public void setBulkdeliveryInfo(POBulkDeliveryBean bulkdeliveryInfo) {
        this.bulkdeliveryInfo = bulkdeliveryInfo;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public void setCreatedById(Integer createdById) {
        this.createdById = createdById;
    }

    public List<Contracts> getContract() {
        return contract;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public BigDecimal getFuelQuantity() {
        return fuelQuantity;
    }

    public void setFuelQuantity(BigDecimal fuelQuantity) {
        this.fuelQuantity = fuelQuantity;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    /**
     * Sets totalPrice to fuelQuantity times unitPrice, e.g. 1500 x 2.25 = 3375.00.
     */
    public void updateCurrentLevel() {
        totalPrice = fuelQuantity.multiply(unitPrice);
    }

    public void setPOdate(DateBean POdate) {
        this.POdate = POdate;
    }

    public boolean getProceedWithLast() {
        return proceedWithLast;
    }

    public boolean getAddedInNewPO() {
        return addedInNewPO;
    }

    public int getAddedPOId() {
        return addedPOId;
    }

    public BigDecimal getAddedFuelQuantity() {
        return addedFuelQuantity;
    }

    public ArrayList<PmImage> getBeforeImages() {
        return beforeImages;
    }

    public ArrayList<PmImage> getAfterImages() {
        return afterImages;
    }

    /**
     * Adds the photos, creating the list on first use.
     */
    public void addBeforeImage(List<PmImage> images) {
        if (beforeImages == null) beforeImages = new ArrayList<>();
        beforeImages.addAll(images);
    }

    public void addAfterImage(List<PmImage> images) {
        if (afterImages == null) afterImages = new ArrayList<>();
        afterImages.addAll(images);
    }
}

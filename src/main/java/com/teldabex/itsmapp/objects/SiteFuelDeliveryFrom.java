package com.teldabex.itsmapp.objects;

import java.io.Serializable;

/**
 * One site of a fuel transfer, the source or a destination, with its last fuel movement and the
 * fuel moved.
 */
public class SiteFuelDeliveryFrom implements Serializable {
    private Integer siteId;
    private String siteID, siteName;
    private Double currentLevel;
    private SiteFuelMovementBean lastFuelMovement;
    private FuelTransferred fuelTransferred = new FuelTransferred();

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public void setSiteID(String siteID) {
        this.siteID = siteID;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setCurrentLevel(double currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setLastFuelMovement(SiteFuelMovementBean lastFuelMovement) {
        this.lastFuelMovement = lastFuelMovement;
    }

    public FuelTransferred getFuelTransferred() {
        return fuelTransferred;
    }

    /**
     * The fuel moved at this site: quantity as typed, the level before and the level after
     * (currentLevel).
     */
    public static class FuelTransferred implements Serializable {
        private Integer siteId;
        private String siteName, quantity;
        private Double currentLevel, quantityBefore;

        public void setSiteId(Integer siteId) {
            this.siteId = siteId;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setCurrentLevel(double currentLevel) {
            this.currentLevel = currentLevel;
        }

        public void setQuantityBefore(double quantityBefore) {
            this.quantityBefore = quantityBefore;
        }
    }
}

package com.teldabex.itsmapp.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One scheduled job (a PM, or a CM or extra-work job when type is not "PM") with its site, form
 * components, generator run hours, spares and photos. It is sent to the server as the routine
 * bean and kept in the offline files.
 */
public class Pm implements Serializable {
    private Integer id, siteId, baseFuelTankCapacity, externalFuelTankCapacity, baseTankFuelQty,
            externalTankFuelQty;
    private String type, jobNumber, siteName, siteNumber, clientID, clusterName, regionName,
            siteCategory, teamName, latitude, longitude, ATCKeyAccessIn, ATCKeyAccessOut, reference,
            remarks;
    private boolean hasBaseFuelTank, hasExternalFuelTank;
    private DateBean date, dueDate, inTime, outTime, lastServiceDate;
    private List<String> titlesList;
    /**
     * The form rows of each SOW, keyed by SOW title.
     */
    private Map<String, List<CustomRowItemBean>> pmComponents;
    private List<GeneratorRunHoursBean> generatorsRunHours;
    private List<Integer> wareHouseIds;
    private SiteFuelMovementBean lastFuelMovement;
    /**
     * Starts non-null because the fuel info step sets the app user on it before any spare is
     * added.
     */
    private ToolTransferBean sparesTransferBean = new ToolTransferBean();
    /**
     * Photos by SOW position. Null until the first photo is added.
     */
    private Map<Integer, List<PmImage>> images;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * The key is the decimal text of id, so id must be set first.
     */
    public String getMapKey() {
        return getId().toString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteNumber() {
        return siteNumber;
    }

    public String getClientID() {
        return clientID;
    }

    public String getClusterName() {
        return clusterName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSiteCategory() {
        return siteCategory;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setATCKeyAccessIn(String ATCKeyAccessIn) {
        this.ATCKeyAccessIn = ATCKeyAccessIn;
    }

    public String getATCKeyAccessOut() {
        return ATCKeyAccessOut;
    }

    public void setATCKeyAccessOut(String ATCKeyAccessOut) {
        this.ATCKeyAccessOut = ATCKeyAccessOut;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public DateBean getDate() {
        return date;
    }

    public void setDate(DateBean date) {
        this.date = date;
    }

    /**
     * Day-month-year with a one-based month, e.g. "7-3-2024"; empty without a date.
     */
    public String getDateLbl() {
        return date == null ? "" : date.getDay() + "-" + (date.getMonth() + 1) + "-" + date.getYear();
    }

    public DateBean getDueDate() {
        return dueDate;
    }

    public DateBean getLastServiceDate() {
        return lastServiceDate;
    }

    public void setInTime(DateBean inTime) {
        this.inTime = inTime;
    }

    public void setOutTime(DateBean outTime) {
        this.outTime = outTime;
    }

    public boolean getHasBaseFuelTank() {
        return hasBaseFuelTank;
    }

    public Integer getBaseFuelTankCapacity() {
        return baseFuelTankCapacity;
    }

    public String getBaseFuelTankCapacityLbl() {
        return "Base Tank (" + baseFuelTankCapacity + " L)";
    }

    public boolean getHasExternalFuelTank() {
        return hasExternalFuelTank;
    }

    public Integer getExternalFuelTankCapacity() {
        return externalFuelTankCapacity;
    }

    public String getExternalFuelTankCapacityLbl() {
        return "External Tank (" + externalFuelTankCapacity + " L)";
    }

    public String getBaseTankFuelQtyLbl() {
        return baseTankFuelQty != null ? baseTankFuelQty.toString() : "";
    }

    /**
     * Empty text clears the quantity; text that is not a whole number, such as "." or "12.5",
     * keeps the previous quantity.
     */
    public void setBaseTankFuelQtyLbl(String value) {
        try {
            baseTankFuelQty = value == null || value.isEmpty() ? null : Integer.valueOf(value);
        } catch (NumberFormatException ignored) {
        }
    }

    public String getExternalTankFuelQtyLbl() {
        return externalTankFuelQty != null ? externalTankFuelQty.toString() : "";
    }

    public void setExternalTankFuelQtyLbl(String value) {
        try {
            externalTankFuelQty = value == null || value.isEmpty() ? null : Integer.valueOf(value);
        } catch (NumberFormatException ignored) {
        }
    }

    public List<String> getTitlesList() {
        return titlesList;
    }

    public void setTitlesList(List<String> titlesList) {
        this.titlesList = titlesList;
    }

    public Map<String, List<CustomRowItemBean>> getPmComponents() {
        return pmComponents;
    }

    public List<GeneratorRunHoursBean> getGeneratorsRunHours() {
        return generatorsRunHours;
    }

    public List<Integer> getWareHouseIds() {
        return wareHouseIds;
    }

    public SiteFuelMovementBean getLastFuelMovement() {
        return lastFuelMovement;
    }

    public ToolTransferBean getSparesTransferBean() {
        return sparesTransferBean;
    }

    public void setSparesTransferBean(ToolTransferBean sparesTransferBean) {
        this.sparesTransferBean = sparesTransferBean;
    }

    public Map<Integer, List<PmImage>> getImages() {
        return images;
    }

    /**
     * Appends the photo to the list of the SOW at position, creating the map and list as needed.
     */
    public void addImage(PmImage image, int position) {
        if (images == null) images = new HashMap<>();
        List<PmImage> list = images.get(position);
        if (list == null) {
            list = new ArrayList<>();
            images.put(position, list);
        }
        list.add(image);
    }
}

/*
 * Holds one fuel movement record with identifiers, in and out times, fuel quantities, run hours,
 * generator readings and images, and can travel both through Java serialization and through an
 * Android Parcel. The label getters and setters turn numeric fields into display strings and parse
 * form text back, ignoring blank input and keeping the old value when parsing fails.
 * updateCurrentLevel derives the current level from the level before plus the moved quantity.
 * writeToParcel and the Parcel constructor must list the same fields in the same order, and fields
 * they leave out come back null after a parcel round trip.
 */
package com.teldabex.itsmapp.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.teldabex.itsmapp.utilities.DateTimeUtilities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SiteFuelMovementBean implements Serializable, Parcelable {

    /**
     * Transient and not written to the parcel, so both Java serialization and parcelling lose it.
     */
    private transient Integer initPos;
    /**
     * These public fields also have getters and setters; neither they nor siteID, vehicleId,
     * vehicleName, fuelFiller or createdById are written to the parcel.
     */
    public String regionName, clusterName;
    private String siteID, vehicleName, comments, siteName, date;
    public Integer fuelFiller;
    private Integer vehicleId, id, siteId, ticketNumber, checklistNumber, gridMeter, fuelMovementType,
            bulkFuelDeliveryId, fuelDeliveredMovementId, fuelConsumedMovementId,
            createdById, msCycleId;
    /**
     * The level and the two quantity values start at zero rather than null, so updateCurrentLevel
     * can add them on a fresh object; the two run-hour values start null.
     */
    private BigDecimal totalRunHours, totalRunHoursRMS, currentLevel = BigDecimal.ZERO, quantity = BigDecimal.ZERO, quantityBefore = BigDecimal.ZERO;
    /**
     * Defaults to true; it is parcelled with writeValue, so a null stored through the setter also
     * survives the round trip.
     */
    private Boolean inbound = true;
    private Double remainingFromSelectedBulk;
    private DateBean inTime, outTime;

    /**
     * Starts as an empty list; the setter can still store null, which writeToParcel covers by
     * writing an empty list instead.
     */
    private List<GeneratorRunHoursBean> generatorsRunHours = new ArrayList<>();
    /**
     * Transient, so Java serialization drops the images even though the parcel carries them; it
     * stays null until addImage or the setter supplies a list.
     */
    private transient ArrayList<PmImage> images;

    public SiteFuelMovementBean() {
    }

    public Integer getInitPos() {
        return initPos;
    }

    public void setInitPos(Integer initPos) {
        this.initPos = initPos;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSiteID() {
        return siteID;
    }

    public void setSiteID(String siteID) {
        this.siteID = siteID;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    /**
     * Formats inTime with formatTime, whereas the out-time label below uses formatTimeUtc.
     */
    public String getInTimeLbl() {
        return DateTimeUtilities.getInstance().formatTime(inTime);
    }

    public String getOutTimeLbl() {
        return DateTimeUtilities.getInstance().formatTimeUtc(outTime);
    }

    public Integer getFuelFiller() {
        return fuelFiller;
    }

    public void setFuelFiller(Integer fuelFiller) {
        this.fuelFiller = fuelFiller;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Formats the raw date string held in date, not one of the DateBean times.
     */
    public String getDateLbl() {
        return DateTimeUtilities.getInstance().formatDateTimeStr(date);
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

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    /**
     * Null shows as an empty string; a ticket number of 4711 shows as "4711".
     */
    public String getTicketNumberLbl() {
        return ticketNumber != null ? ticketNumber.toString() : "";
    }

    /**
     * Null or empty text leaves the number unchanged; text such as "12a" makes parseInt throw, the
     * exception is printed and the previous value stays.
     */
    public void setTicketNumberLbl(String value) {
        if (value != null && value.length() > 0) {
            try {
                ticketNumber = Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Uses BigDecimal.toString, so a value set from "7.50" displays as "7.50" with its scale kept.
     */
    public String getRunHourLbl() {
        return totalRunHours != null ? totalRunHours.toString() : "";
    }

    /**
     * Same rules as the ticket label: blank input is ignored, and text such as "abc" is printed as
     * an error and leaves totalRunHours as it was.
     */
    public void setRunHourLbl(String value) {
        if (value != null && value.length() > 0) {
            try {
                totalRunHours = new BigDecimal(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public Integer getCreatedById() {
        return createdById;
    }

    public void setCreatedById(Integer createdById) {
        this.createdById = createdById;
    }

    public Integer getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(Integer ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public Integer getChecklistNumber() {
        return checklistNumber;
    }

    public void setChecklistNumber(Integer checklistNumber) {
        this.checklistNumber = checklistNumber;
    }

    public Integer getGridMeter() {
        return gridMeter;
    }

    public void setGridMeter(Integer gridMeter) {
        this.gridMeter = gridMeter;
    }

    /**
     * Creates the list on first use because the transient field starts null.
     */
    public void addImage(PmImage image) {
        if (this.images == null) this.images = new ArrayList<>();
        this.images.add(image);
    }

    public String getChecklistNumberLbl() {
        return checklistNumber != null ? checklistNumber.toString() : "";
    }

    /**
     * Blank input keeps the previous checklist number, and unparseable input is printed and also
     * keeps it.
     */
    public void setChecklistNumberLbl(String value) {
        if (value != null && value.length() > 0) {
            try {
                checklistNumber = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public String getGridMeterLbl() {
        return gridMeter != null ? gridMeter.toString() : "";
    }

    /**
     * Unlike the other label setters, null or empty text resets gridMeter to 0, while unparseable
     * text still keeps the previous value.
     */
    public void setGridMeterLbl(String value) {
        if (value != null && value.length() > 0) {
            try {
                gridMeter = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else gridMeter = 0;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public BigDecimal getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(BigDecimal currentLevel) {
        this.currentLevel = currentLevel;
    }

    /**
     * A null level shows as "0", matching the zero the field starts with.
     */
    public String getCurrentLevelLbl() {
        return currentLevel == null ? "0" : currentLevel.toString();
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getQuantityBefore() {
        return quantityBefore;
    }

    public void setQuantityBefore(BigDecimal quantityBefore) {
        this.quantityBefore = quantityBefore;
    }

    public Boolean getInbound() {
        return inbound;
    }

    public void setInbound(Boolean inbound) {
        this.inbound = inbound;
    }

    public Integer getFuelMovementType() {
        return fuelMovementType;
    }

    public void setFuelMovementType(Integer fuelMovementType) {
        this.fuelMovementType = fuelMovementType;
    }

    public BigDecimal getTotalRunHours() {
        return totalRunHours;
    }

    public void setTotalRunHours(BigDecimal totalRunHours) {
        this.totalRunHours = totalRunHours;
    }

    public BigDecimal getTotalRunHoursRMS() {
        return totalRunHoursRMS;
    }

    public void setTotalRunHoursRMS(BigDecimal totalRunHoursRMS) {
        this.totalRunHoursRMS = totalRunHoursRMS;
    }

    public Integer getBulkFuelDeliveryId() {
        return bulkFuelDeliveryId;
    }

    public void setBulkFuelDeliveryId(Integer bulkFuelDeliveryId) {
        this.bulkFuelDeliveryId = bulkFuelDeliveryId;
    }

    public Integer getFuelDeliveredMovementId() {
        return fuelDeliveredMovementId;
    }

    public void setFuelDeliveredMovementId(Integer fuelDeliveredMovementId) {
        this.fuelDeliveredMovementId = fuelDeliveredMovementId;
    }

    public Integer getFuelConsumedMovementId() {
        return fuelConsumedMovementId;
    }

    public void setFuelConsumedMovementId(Integer fuelConsumedMovementId) {
        this.fuelConsumedMovementId = fuelConsumedMovementId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getMsCycleId() {
        return msCycleId;
    }

    public void setMsCycleId(Integer msCycleId) {
        this.msCycleId = msCycleId;
    }

    public List<GeneratorRunHoursBean> getGeneratorsRunHours() {
        return generatorsRunHours;
    }

    public void setGeneratorsRunHours(List<GeneratorRunHoursBean> generatorsRunHours) {
        this.generatorsRunHours = generatorsRunHours;
    }
    public Double getRemainingFromSelectedBulk() {
        return remainingFromSelectedBulk;
    }

    public void setRemainingFromSelectedBulk(Double remainingFromSelectedBulk) {
        this.remainingFromSelectedBulk = remainingFromSelectedBulk;
    }

    /**
     * Replaces a null quantity with zero in the field itself, then, only if quantityBefore is set,
     * stores quantityBefore plus quantity; for example 120.5 before and 30 moved gives 150.5. With
     * quantityBefore null the current level is left unchanged.
     */
    public void updateCurrentLevel() {
        if (quantity == null) quantity = BigDecimal.ZERO;
        if (quantityBefore != null)
            setCurrentLevel(quantityBefore.add(quantity));
    }

    public ArrayList<PmImage> getImages() {
        return images;
    }

    public void setImages(ArrayList<PmImage> images) {
        this.images = images;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor; adding, removing or moving
     * a field in one without the other shifts every later read. Boxed numbers go through
     * writeValue so that nulls are preserved.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.date);
        dest.writeParcelable(this.inTime, flags);
        dest.writeParcelable(this.outTime, flags);
        dest.writeValue(this.siteId);
        dest.writeValue(this.ticketNumber);
        dest.writeValue(this.checklistNumber);
        dest.writeValue(this.gridMeter);
        dest.writeString(this.siteName);
        dest.writeSerializable(this.currentLevel);
        dest.writeSerializable(this.quantity);
        dest.writeSerializable(this.quantityBefore);
        dest.writeValue(this.inbound);
        dest.writeValue(this.remainingFromSelectedBulk);
        dest.writeValue(this.fuelMovementType);
        dest.writeSerializable(this.totalRunHours);
        dest.writeSerializable(this.totalRunHoursRMS);
        dest.writeValue(this.bulkFuelDeliveryId);
        dest.writeValue(this.fuelDeliveredMovementId);
        dest.writeValue(this.fuelConsumedMovementId);
        dest.writeString(this.comments);
        dest.writeValue(this.msCycleId);
        // A null run-hours list is written as empty, so the reader always gets a list, whereas a
        // null image list is read back as null.
        dest.writeTypedList(this.generatorsRunHours != null ? generatorsRunHours : new ArrayList<GeneratorRunHoursBean>());
        dest.writeTypedList(this.images);
    }

    /**
     * Field initializers run before these reads, but every parcelled field is overwritten here,
     * and the fields not in the parcel stay null.
     */
    protected SiteFuelMovementBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.date = in.readString();
        this.inTime = in.readParcelable(DateBean.class.getClassLoader());
        this.outTime = in.readParcelable(DateBean.class.getClassLoader());
        this.siteId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ticketNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.checklistNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gridMeter = (Integer) in.readValue(Integer.class.getClassLoader());
        this.siteName = in.readString();
        // readSerializable gives back null where null was written, so a level or quantity that was
        // null before parcelling does not regain its zero default.
        this.currentLevel = (BigDecimal) in.readSerializable();
        this.quantity = (BigDecimal) in.readSerializable();
        this.quantityBefore = (BigDecimal) in.readSerializable();
        this.inbound = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.remainingFromSelectedBulk = (Double) in.readValue(Double.class.getClassLoader());
        this.fuelMovementType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalRunHours = (BigDecimal) in.readSerializable();
        this.totalRunHoursRMS = (BigDecimal) in.readSerializable();
        this.bulkFuelDeliveryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fuelDeliveredMovementId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fuelConsumedMovementId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.comments = in.readString();
        this.msCycleId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.generatorsRunHours = in.createTypedArrayList(GeneratorRunHoursBean.CREATOR);
        this.images = in.createTypedArrayList(PmImage.CREATOR);
    }

    /**
     * Android uses this creator to rebuild the bean, and arrays of it, from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<SiteFuelMovementBean> CREATOR = new Parcelable.Creator<SiteFuelMovementBean>() {
        @Override
        public SiteFuelMovementBean createFromParcel(Parcel source) {
            return new SiteFuelMovementBean(source);
        }

        @Override
        public SiteFuelMovementBean[] newArray(int size) {
            return new SiteFuelMovementBean[size];
        }
    };
}

/*
 * Carries one site generator's readings: ids, name, engine, capacity, run-hour meter values, last
 * service date and run hours, meter status, automation mode and remarks, plus label getters that
 * turn nulls into display defaults. It is Parcelable and Serializable; writeToParcel and the
 * protected Parcel constructor must handle the same fields in the same order. lastServiceDateStr
 * is derived rather than parceled and is filled only when setLastServiceDateStr is called.
 */
package com.teldabex.itsmapp.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.teldabex.itsmapp.utilities.DateTimeUtilities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class GeneratorRunHoursBean implements Parcelable, Serializable{

    private Integer id;
    private Integer idSiteGenerator;
    private Integer idSite;
    private String name;
    private String engineName;
    private Float capacity;
    private BigDecimal hrm;
    private BigDecimal runHoursRMS;
    private DateBean dateBean;
    private Date lastServiceDate;
    private BigDecimal lastServiceRH;
    /**
     * These four fields are public as well as having getters; meterStatus and automationMode are
     * parceled as plain ints with -1 standing for null.
     */
    public Integer meterStatus;
    public Integer automationMode;
    public String remarks;
    public String automationRemarks;
    /**
     * Not written to the Parcel, so it is null after unparceling until setLastServiceDateStr runs
     * again.
     */
    private String lastServiceDateStr;

    public GeneratorRunHoursBean() {
    }

    public String getLastServiceDateStr() {
        return lastServiceDateStr;
    }

    /**
     * Takes no argument: it derives the string from lastServiceDate with Date.toString, so call it
     * after setLastServiceDate or the value is stale; a null date gives an empty string.
     */
    public void setLastServiceDateStr() {
        lastServiceDateStr = (lastServiceDate == null) ? "" : lastServiceDate.toString();
    }

    public static final Parcelable.Creator<GeneratorRunHoursBean> CREATOR = new Parcelable.Creator<GeneratorRunHoursBean>() {
        @Override
        public GeneratorRunHoursBean createFromParcel(Parcel source) {
            return new GeneratorRunHoursBean(source);
        }

        @Override
        public GeneratorRunHoursBean[] newArray(int size) {
            return new GeneratorRunHoursBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps null for the boxed ids and capacity, unlike the int-encoded fields
        // further down.
        dest.writeValue(this.id);
        dest.writeValue(this.idSiteGenerator);
        dest.writeValue(this.idSite);
        dest.writeString(this.name);
        dest.writeString(this.engineName);
        dest.writeValue(this.capacity);
        dest.writeSerializable(this.hrm);
        dest.writeSerializable(this.runHoursRMS);
        dest.writeParcelable(this.dateBean, flags);
        // Dates go as epoch milliseconds with -1 meaning null; the reader turns -1 back into null.
        dest.writeLong(this.lastServiceDate != null ? this.lastServiceDate.getTime() : -1);
        dest.writeSerializable(this.lastServiceRH);
        // Because -1 stands for null here, a stored status of -1 reads back as null.
        dest.writeInt(this.meterStatus != null ? this.meterStatus : -1);
        // remarks sits between meterStatus and automationMode; the constructor reads them in this
        // same order.
        dest.writeString(this.remarks);
        dest.writeInt(this.automationMode != null ? this.automationMode : -1);
        dest.writeString(this.automationRemarks);
    }

    /**
     * Used by CREATOR; any change to the field order must be mirrored in writeToParcel.
     */
    protected GeneratorRunHoursBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.idSiteGenerator = (Integer) in.readValue(Integer.class.getClassLoader());
        this.idSite = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.engineName = in.readString();
        this.capacity = (Float) in.readValue(Float.class.getClassLoader());
        this.hrm = (BigDecimal) in.readSerializable();
        this.runHoursRMS = (BigDecimal) in.readSerializable();
        // The DateBean class loader lets the nested Parcelable be recreated.
        this.dateBean = in.readParcelable(DateBean.class.getClassLoader());
        long tmpLastServiceDate = in.readLong();
        this.lastServiceDate = tmpLastServiceDate == -1 ? null : new Date(tmpLastServiceDate);
        this.lastServiceRH = (BigDecimal) in.readSerializable();
        // read back in the same order and format as writeToParcel, -1 meaning null
        int tmpMeterStatus = in.readInt();
        this.meterStatus = tmpMeterStatus == -1 ? null : tmpMeterStatus;
        this.remarks = in.readString();
        int tmpAutomationMode = in.readInt();
        this.automationMode = tmpAutomationMode == -1 ? null : tmpAutomationMode;
        this.automationRemarks = in.readString();

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIdSiteGenerator() {
        return idSiteGenerator;
    }

    public void setIdSiteGenerator(Integer idSiteGenerator) {
        this.idSiteGenerator = idSiteGenerator;
    }

    public Integer getIdSite() {
        return idSite;
    }

    public void setIdSite(Integer idSite) {
        this.idSite = idSite;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEngineName() {
        return engineName;
    }

    public void setEngineName(String engineName) {
        this.engineName = engineName;
    }

    public Float getCapacity() {
        return capacity;
    }

    public void setCapacity(Float capacity) {
        this.capacity = capacity;
    }

    public String getCapacityLbl() {
        // Float.toString gives e.g. "15.0" for 15; null shows as "0".
        return capacity == null ? "0" : capacity.toString();
    }

    public String getHrmLbl() {
        if (hrm != null)
            return hrm.toString();
        return "0";
    }

    /**
     * Null or empty input leaves hrm unchanged; a parse failure stores zero, e.g. "1520.5" becomes
     * 1520.5 and "abc" becomes 0.
     */
    public void setHrmLbl(String hrm) {
        if (hrm != null && hrm.length() > 0) {
            try {
                this.hrm = new BigDecimal(hrm);
            } catch (NumberFormatException ex) {
                this.hrm = new BigDecimal("0");
            }
        }
    }

    public BigDecimal getHrm() {
        return hrm;
    }

    public void setHrm(BigDecimal hrm) {
        this.hrm = hrm;
    }

    public BigDecimal getRunHoursRMS() {
        return runHoursRMS;
    }

    public void setRunHoursRMS(BigDecimal runHoursRMS) {
        this.runHoursRMS = runHoursRMS;
    }

    public DateBean getDateBean() {
        return dateBean;
    }

    public void setDateBean(DateBean dateBean) {
        this.dateBean = dateBean;
    }

    public Date getLastServiceDate() {
        return lastServiceDate;
    }

    public void setLastServiceDate(Date lastServiceDate) {
        this.lastServiceDate = lastServiceDate;
    }

    public String getLastServiceDateLbl() {
        // Uses the shared UTC date format from DateTimeUtilities; a missing date shows as "N/A".
        return (lastServiceDate == null) ? "N/A" : DateTimeUtilities.getInstance().dateFormatUtc.format(lastServiceDate);
    }

    public BigDecimal getLastServiceRH() {
        return lastServiceRH;
    }

    public void setLastServiceRH(BigDecimal lastServiceRH) {
        this.lastServiceRH = lastServiceRH;
    }

    public String getLastServiceRHLbl() {
        // Null shows as "0", matching the other run-hour labels.
        return lastServiceRH == null ? "0" : lastServiceRH.toString();
    }

    public Integer getMeterStatus() {
        return meterStatus;
    }

    public void setMeterStatus(Integer meterStatus) {
        this.meterStatus = meterStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getAutomationMode() {
        return automationMode;
    }

    public void setAutomationMode(Integer automationMode) {
        this.automationMode = automationMode;
    }

    public String getAutomationRemarks() {
        return automationRemarks;
    }

    public void setAutomationRemarks(String automationRemarks) {
        this.automationRemarks = automationRemarks;
    }
}

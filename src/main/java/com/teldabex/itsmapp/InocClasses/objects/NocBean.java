/*
 * Carries one NOC ticket or, as a container, the ticket lists by state. NocListAdapter passes it
 * whole between screens as the Serializable "data" extra of a tapped card. The adapter shows and
 * searches tickets by getSiteName and getNocTTNumber, and its search skips a null TT number.
 * Besides the read-only ticket details, some fields can also be set: eta, ettr, comment, the
 * site-visit and fuelData flags, currentLevel and the generator run hours.
 */
package com.teldabex.itsmapp.InocClasses.objects;

import com.teldabex.itsmapp.objects.GeneratorRunHoursBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A NOC trouble ticket. The same class is the server's container, whose four lists hold the
 * tickets by state: not accepted, pending, work in progress and completed.
 */
public class NocBean implements Serializable {
    /**
     * Returned as stored, not copied. When the object goes into an Intent extra, these lists and
     * every ticket in them are serialized along with it.
     */
    private List<NocBean> pendingTTs, notAcceptedListTTs, workInProgressTTs, completedTTS;
    /**
     * Nullable Integers, unlike statusId, so unboxing a null getId() into an int throws
     * NullPointerException. nocId and userId can be set but have no getter here.
     */
    private Integer id, nocId, userId;
    /**
     * Reads 0 when it was never set, a value that no NocStatusEnum constant uses.
     */
    private int statusId;
    private String nocTTNumber, ttTitle, status, siteIdStr, siteName, event, reference, remarks,
            sitesAffected, eta, ettr, comment, startTimeStr;
    /**
     * setStartTime writes only startTime and leaves startTimeStr alone, and endTime has no setter
     * here, so the Date and the text of a time can differ.
     */
    private Date startTime, endTime;
    /**
     * getIsSiteVisitOptional reads isSiteVisitOptional, while setIsSiteVisitRequired writes
     * isSiteVisitRequired; setting one never changes the other.
     */
    private boolean isSiteVisitOptional, isSiteVisitRequired, fuelData;
    /**
     * BigDecimal equals also compares scale, so 2.0 and 2.00 are not equal, while compareTo
     * returns 0 for them.
     */
    private BigDecimal currentLevel;
    private List<GeneratorRunHoursBean> generatorsRunHours;
    private List<NocCommentBean> commentList;

    public List<NocBean> getPendingTTs() {
        return pendingTTs;
    }

    public void setPendingTTs(List<NocBean> pendingTTs) {
        this.pendingTTs = pendingTTs;
    }

    public List<NocBean> getNotAcceptedListTTs() {
        return notAcceptedListTTs;
    }

    public void setNotAcceptedListTTs(List<NocBean> notAcceptedListTTs) {
        this.notAcceptedListTTs = notAcceptedListTTs;
    }

    public List<NocBean> getWorkInProgressTTs() {
        return workInProgressTTs;
    }

    public void setWorkInProgressTTs(List<NocBean> workInProgressTTs) {
        this.workInProgressTTs = workInProgressTTs;
    }

    public List<NocBean> getCompletedTTS() {
        return completedTTS;
    }

    public void setCompletedTTS(List<NocBean> completedTTS) {
        this.completedTTS = completedTTS;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNocId(Integer nocId) {
        this.nocId = nocId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * May be null on a ticket; NocListAdapter's search checks for null before matching it.
     */
    public String getNocTTNumber() {
        return nocTTNumber;
    }

    public String getTtTitle() {
        return ttTitle;
    }

    public String getSiteIdStr() {
        return siteIdStr;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getEvent() {
        return event;
    }

    public String getReference() {
        return reference;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSitesAffected() {
        return sitesAffected;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getEttr() {
        return ettr;
    }

    public void setEttr(String ettr) {
        this.ettr = ettr;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public Date getEndTime() {
        return endTime;
    }

    public boolean getIsSiteVisitOptional() {
        return isSiteVisitOptional;
    }

    public void setIsSiteVisitRequired(boolean isSiteVisitRequired) {
        this.isSiteVisitRequired = isSiteVisitRequired;
    }

    public void setFuelData(boolean fuelData) {
        this.fuelData = fuelData;
    }

    public BigDecimal getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(BigDecimal currentLevel) {
        this.currentLevel = currentLevel;
    }

    public List<GeneratorRunHoursBean> getGeneratorsRunHours() {
        return generatorsRunHours;
    }

    public void setGeneratorsRunHours(List<GeneratorRunHoursBean> generatorsRunHours) {
        this.generatorsRunHours = generatorsRunHours;
    }

    public List<NocCommentBean> getCommentList() {
        return commentList;
    }
}

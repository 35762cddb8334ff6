/*
 * Holds either one auto-NOC ticket or, as a container, four lists of tickets by state.
 * AutoNocListActivity takes the cached container from DataModel and hands one list to its adapter
 * by type; any type other than pending, progress or completed gets the not-accepted list.
 * Serializing the object also carries its nested lists and its NocCommentBean comments.
 */
package com.teldabex.itsmapp.AutoNocClasses;

import com.teldabex.itsmapp.InocClasses.objects.NocCommentBean;

import java.io.Serializable;
import java.util.List;

/**
 * An auto-NOC ticket raised by site monitoring. The same class is the server's container, whose
 * four lists hold the tickets by state.
 */
public class AutoNocBean implements Serializable {
    /**
     * The getters return these lists as stored, not copies, so a change to a returned list also
     * changes the container.
     */
    private List<AutoNocBean> pendingTTs, notAcceptedListTTs, workInProgressTTs, completedTTS;
    /**
     * Integer, so it may be null; unboxing a null getNocId() into an int throws
     * NullPointerException.
     */
    private Integer nocId;
    /**
     * A primitive, so it reads 0 when it was never given a value.
     */
    private int statusId;
    /**
     * No method of this class writes these fields, so their getters return null until something
     * outside the class fills them.
     */
    private String nocTtNo, ttTitle, status, siteIdStr, siteName, event, reference, remarks,
            startTimeStr, endTimeStr;
    private List<NocCommentBean> commentList;

    public List<AutoNocBean> getPendingTTs() {
        return pendingTTs;
    }

    public void setPendingTTs(List<AutoNocBean> pendingTTs) {
        this.pendingTTs = pendingTTs;
    }

    public List<AutoNocBean> getNotAcceptedListTTs() {
        return notAcceptedListTTs;
    }

    public void setNotAcceptedListTTs(List<AutoNocBean> notAcceptedListTTs) {
        this.notAcceptedListTTs = notAcceptedListTTs;
    }

    public List<AutoNocBean> getWorkInProgressTTs() {
        return workInProgressTTs;
    }

    public void setWorkInProgressTTs(List<AutoNocBean> workInProgressTTs) {
        this.workInProgressTTs = workInProgressTTs;
    }

    public List<AutoNocBean> getCompletedTTS() {
        return completedTTS;
    }

    public void setCompletedTTS(List<AutoNocBean> completedTTS) {
        this.completedTTS = completedTTS;
    }

    public Integer getNocId() {
        return nocId;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatus() {
        return status;
    }

    public String getNocTtNo() {
        return nocTtNo;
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

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public List<NocCommentBean> getCommentList() {
        return commentList;
    }
}

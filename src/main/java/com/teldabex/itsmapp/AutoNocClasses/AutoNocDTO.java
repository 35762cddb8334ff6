package com.teldabex.itsmapp.AutoNocClasses;

/**
 * The body of an auto-NOC status update: the new status, whether a site visit is needed, and the
 * action taken when the ticket is closed.
 */
public class AutoNocDTO {
    private Integer userId, nocId;
    private int statusId;
    private boolean siteVisitRequired;
    private String actionTaken;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setNocId(Integer nocId) {
        this.nocId = nocId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setSiteVisitRequired(boolean siteVisitRequired) {
        this.siteVisitRequired = siteVisitRequired;
    }

    public void setActionTaken(String actionTaken) {
        this.actionTaken = actionTaken;
    }
}

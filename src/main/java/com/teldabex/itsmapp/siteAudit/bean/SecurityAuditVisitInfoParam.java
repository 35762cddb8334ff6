/*
 * Request body for saving a visit: the list of per-item answers plus site id, app user id, user
 * name and a rating. AuditModuleActivity builds it in submitData with the four-argument
 * constructor. It wraps it in AuditNotSynced and passes it as the params of the save request, so
 * the same object is both stored offline and posted.
 */
package com.teldabex.itsmapp.siteAudit.bean;

import java.io.Serializable;
import java.util.List;

public class SecurityAuditVisitInfoParam implements Serializable {

  /**
   * Answers in the order the activity validated them, one per check item kept for this checklist.
   */
  List<SecurityAuditVisitMappingParam> securityAuditVisitDetailsList;
  /**
   * Neither constructor sets it, so it stays null unless something else fills it.
   */
  Long id;
  String siteId;
  Integer appUserId;
  String userName;
  /**
   * Has a setter but no getter here; the four-argument constructor sets it to 0.
   */
  int rating;

  /**
   * Rating defaults to 0; this is the constructor submitData uses.
   */
  public SecurityAuditVisitInfoParam(List<SecurityAuditVisitMappingParam> securityAuditVisitDetailsList,
                                     String siteId, Integer appUserId, String userName) {
    this.securityAuditVisitDetailsList = securityAuditVisitDetailsList;
    this.siteId = siteId;
    this.appUserId = appUserId;
    this.userName = userName;
    this.rating = 0;
  }

  /**
   * Same as the four-argument form but with an explicit rating.
   */
  public SecurityAuditVisitInfoParam(List<SecurityAuditVisitMappingParam> securityAuditVisitDetailsList, String siteId, Integer appUserId, String userName, int rating) {
    this.securityAuditVisitDetailsList = securityAuditVisitDetailsList;
    this.siteId = siteId;
    this.appUserId = appUserId;
    this.userName = userName;
    this.rating = rating;
  }

  public void setRating(int rating) {
    this.rating = rating;
  }

  public List<SecurityAuditVisitMappingParam> getSecurityAuditVisitDetailsList() {
    return securityAuditVisitDetailsList;
  }

  public void setSecurityAuditVisitDetailsList(List<SecurityAuditVisitMappingParam> securityAuditVisitDetailsList) {
    this.securityAuditVisitDetailsList = securityAuditVisitDetailsList;
  }

  public String getSiteId() {
    return siteId;
  }

  public void setSiteId(String siteId) {
    this.siteId = siteId;
  }

  public Integer getAppUserId() {
    return appUserId;
  }

  public void setAppUserId(Integer appUserId) {
    this.appUserId = appUserId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}

/*
 * Holds one CM record as a serializable bean: integer ids for status, site, team, contract, user,
 * requester and approver, their display names, remarks, reference, comment, and the eta and ettr
 * strings. Beyond its own fields it can carry lookup data: a SiteBean list, TeamBean lists for
 * requesters and approvers, Warehouse items, a CmCommentBean thread, a ToolTransferBean and
 * PmImage images. It can also carry four nested lists of other CMBean instances. Nearly every
 * method is a plain getter or setter. The two exceptions are getCmMapKey, which derives a string
 * key from cmId, and addImage, which builds the image list on demand.
 */
package com.teldabex.itsmapp.objects.cm;

import com.teldabex.itsmapp.objects.CmCommentBean;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.ToolTransferBean;
import com.teldabex.itsmapp.objects.Warehouse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CMBean implements Serializable {

	/**
	 * Fixed so that instances serialized earlier still deserialize after compatible edits to the
	 * class; changing this value makes those older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8067888072850605361L;
	
	/**
	 * cmId, statusId, siteId, teamId, remarks and reference are public, so code can write them
	 * directly as well as through their setters; both paths change the same field.
	 */
	public Integer cmId;
	
	private String cmNumber;
	
	private Integer userId;
	
	public Integer statusId;
	
	public Integer siteId;
	
	public Integer teamId;
	
	private Integer requestedById;
	
	private Integer approvedId;
	
	public String remarks;
	
	public String reference;
	
	private String siteName;

	private String statusName;
	
	private String requestedByName;
	
	private String approvedByName;
	
	/**
	 * This String is a separate field from the Integer siteId above; setSiteID writes only this
	 * one and leaves siteId untouched, and the reverse holds for setSiteId.
	 */
	private String SiteID;

	public String getSiteID() {
		return SiteID;
	}

	public void setSiteID(String siteID) {
		SiteID = siteID;
	}

	/**
	 * Marked transient, so Java serialization skips it and a deserialized copy starts with images
	 * set to null; addImage recreates the list on first use.
	 */
	private transient ArrayList<PmImage> images;

	/**
	 * Primitive int, so it reads 0 until set and can never be null, unlike the Integer ids.
	 */
	private int defaultWarehouse;

	private Integer contractId;

	private String eta;
	
	private String ettr;

	
	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public List<CmCommentBean> getCommentList() {
		return commentList;
	}

	public void setCommentList(List<CmCommentBean> commentList) {
		this.commentList = commentList;
	}

	public int getDefaultWarehouse() {
		return defaultWarehouse;
	}

	public void setDefaultWarehouse(int defaultWarehouse) {
		this.defaultWarehouse = defaultWarehouse;
	}

	private String employeeId;
	
	private String comment;

	private List<SiteBean> site;

	private List<CmCommentBean> commentList;

	public List<CMBean> getOpenCms() {
		return openCms;
	}

	public void setOpenCms(List<CMBean> openCms) {
		this.openCms = openCms;
	}

	public List<CMBean> getCompletedCms() {
		return completedCms;
	}

	public void setCompletedCms(List<CMBean> completedCms) {
		this.completedCms = completedCms;
	}

	public List<CMBean> getAcceptedCms() {
		return acceptedCms;
	}

	public void setAcceptedCms(List<CMBean> acceptedCms) {
		this.acceptedCms = acceptedCms;
	}

	public List<CMBean> getWorkInProgressCms() {
		return workInProgressCms;
	}

	public void setWorkInProgressCms(List<CMBean> workInProgressCms) {
		this.workInProgressCms = workInProgressCms;
	}

	/**
	 * Each element is a full CMBean that can hold its own nested lists, so serializing a parent
	 * also walks every child reachable through these four lists.
	 */
	private List<CMBean> openCms;
	
	private List<CMBean> completedCms;
	
	private List<CMBean> acceptedCms;
	
	private List<CMBean> workInProgressCms;
	
	private List<TeamBean> requestedByList;
	
	private List<TeamBean> approvedByList;
	
	private ToolTransferBean sparesTransferBean;

	public String getCmNumber() {
		return cmNumber;
	}

	public void setCmNumber(String cmNumber) {
		this.cmNumber = cmNumber;
	}
	
	/**
	 * Returns the decimal text of cmId, for example cmId 42 gives "42"; cmId must be set first,
	 * because calling toString on a null cmId throws NullPointerException.
	 */
	public String getCmMapKey(){
		return getCmId().toString();
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
	
	public List<SiteBean> getSite() {
		return site;
	}

	public void setSite(List<SiteBean> site) {
		this.site = site;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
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

	
	public List<TeamBean> getRequestedByList() {
		return requestedByList;
	}

	public void setRequestedByList(List<TeamBean> requestedByList) {
		this.requestedByList = requestedByList;
	}

	public List<TeamBean> getApprovedByList() {
		return approvedByList;
	}

	public void setApprovedByList(List<TeamBean> approvedByList) {
		this.approvedByList = approvedByList;
	}

	public ToolTransferBean getSparesTransferBean() {
		return sparesTransferBean;
	}

	public void setSparesTransferBean(ToolTransferBean sparesTransferBean) {
		this.sparesTransferBean = sparesTransferBean;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public Integer getRequestedById() {
		return requestedById;
	}

	public void setRequestedById(Integer requestedById) {
		this.requestedById = requestedById;
	}

	public Integer getApprovedId() {
		return approvedId;
	}

	public void setApprovedId(Integer approvedId) {
		this.approvedId = approvedId;
	}

	private List<Warehouse> warehouseItemsBean;

	public List<Warehouse> getWarehouseItemsBean() {
		return warehouseItemsBean;
	}

	public void setWarehouseItemsBean(List<Warehouse> warehouseItemsBean) {
		this.warehouseItemsBean = warehouseItemsBean;
	}
	
	
	public Integer getCmId() {
		return cmId;
	}

	public void setCmId(Integer cmId) {
		this.cmId = cmId;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public Integer getStatusId() {
		return statusId;
	}

	public void setStatusId(Integer statusId) {
		this.statusId = statusId;
	}

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public Integer getTeamId() {
		return teamId;
	}

	public void setTeamId(Integer teamId) {
		this.teamId = teamId;
	}

	public String getApprovedByName() {
		return approvedByName;
	}

	public void setApprovedByName(String approvedByName) {
		this.approvedByName = approvedByName;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public ArrayList<PmImage> getImages() {
		return images;
	}

	public void setImages(ArrayList<PmImage> images) {
		this.images = images;
	}
	
	/**
	 * Creates the list only when none exists yet and then appends; ArrayList keeps duplicates and
	 * accepts null, so repeated or null images are stored as given.
	 */
	public void addImage(PmImage image)
	{
		if(images == null)
		{
			images = new ArrayList<PmImage>();
		}
		images.add(image);
	}

	public String getRequestedByName() {
		return requestedByName;
	}

	public void setRequestedByName(String requestedByName) {
		this.requestedByName = requestedByName;
	}

	/**
	 * Declared last but used by getTeamName and setTeamName above; field order has no effect on
	 * access within the class.
	 */
	private String teamName;
	
	
}

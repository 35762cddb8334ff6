/*
 * Request parameters identifying an app user, a company and a device, plus a platform flag.
 */
package com.teldabex.itsmapp.params;

public class GetUserParam {
	private Integer idAppUser;
	private Integer company;	
	private String deviceId;

	/**
	 * Boxed Boolean, so it stays null until set; unboxing a null value into a boolean throws
	 * NullPointerException.
	 */
	private Boolean isIOS;
	
	public Integer getIdAppUser() {
		return idAppUser;
	}
	public void setIdAppUser(Integer idAppUser) {
		this.idAppUser = idAppUser;
	}
	public Integer getCompany() {
		return company;
	}
	public void setCompany(Integer company) {
		this.company = company;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public Boolean getIsIOS() {
		return isIOS;
	}
	public void setIsIOS(Boolean isIOS) {
		this.isIOS = isIOS;
	}
	
}

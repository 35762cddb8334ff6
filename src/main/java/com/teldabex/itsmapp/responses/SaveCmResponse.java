/*
 * Response wrapper pairing a ResponseBean status with the Integer id of a saved CM record.
 */
package com.teldabex.itsmapp.responses;

public class SaveCmResponse {
	
	private ResponseBean responseBean;
	
	/**
	 * Boxed Integer, so it reads null until set.
	 */
	private Integer cmId;

	public Integer getCmId() {
		return cmId;
	}

	public void setCmId(Integer cmId) {
		this.cmId = cmId;
	}

	public ResponseBean getResponseBean() {
		return responseBean;
	}

	public void setResponseBean(ResponseBean responseBean) {
		this.responseBean = responseBean;
	}
	
}

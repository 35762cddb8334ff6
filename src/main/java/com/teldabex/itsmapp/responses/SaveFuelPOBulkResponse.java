/*
 * Response wrapper pairing a ResponseBean status with the Integer id of a saved PO.
 */
package com.teldabex.itsmapp.responses;

public class SaveFuelPOBulkResponse {
	
	private ResponseBean responseBean;
	
	/**
	 * Boxed Integer, so it reads null until set.
	 */
	private Integer poId;

	public Integer getPoId() {
		return poId;
	}

	public void setPoId(Integer poId) {
		this.poId = poId;
	}

	public ResponseBean getResponseBean() {
		return responseBean;
	}

	public void setResponseBean(ResponseBean responseBean) {
		this.responseBean = responseBean;
	}

}

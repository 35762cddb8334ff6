/*
 * Response wrapper pairing a ResponseBean status with a single POBean.
 */
package com.teldabex.itsmapp.responses;

import com.teldabex.itsmapp.objects.POBean;

public class SupplierPOListReponse {

	private ResponseBean responseBean;
    /**
     * Holds one POBean, not a list; it stays null until set.
     */
    private POBean poBean;

    
	public ResponseBean getResponseBean() {
		return responseBean;
	}

	public void setResponseBean(ResponseBean responseBean) {
		this.responseBean = responseBean;
	}

	public POBean getPoBean() {
		return poBean;
	}

	public void setPoBean(POBean poBean) {
		this.poBean = poBean;
	}
	
}

/*
 * Response wrapper pairing a ResponseBean status with a list of POSuppliersBean entries.
 */
package com.teldabex.itsmapp.responses;

import com.teldabex.itsmapp.objects.POSuppliersBean;

import java.util.List;

public class SuppliersResponse {
	
	private ResponseBean responseBean;
    /**
     * Holds a List despite the singular name; it stays null until setPoSupplierBean runs.
     */
    private List<POSuppliersBean> poSupplierBean;

	public ResponseBean getResponseBean() {
		return responseBean;
	}

	public void setResponseBean(ResponseBean responseBean) {
		this.responseBean = responseBean;
	}

	public List<POSuppliersBean> getPoSupplierBean() {
		return poSupplierBean;
	}

	public void setPoSupplierBean(List<POSuppliersBean> poSupplierBean) {
		this.poSupplierBean = poSupplierBean;
	}
	
}

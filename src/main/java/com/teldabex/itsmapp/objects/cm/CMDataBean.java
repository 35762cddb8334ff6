/*
 * Pairs a ResponseBean status with a single CMBean result for one CM request.
 */
package com.teldabex.itsmapp.objects.cm;

import com.teldabex.itsmapp.responses.ResponseBean;

public class CMDataBean {

	private ResponseBean responseBean;
	
	/**
	 * Package-private, so classes in this package can read or replace it directly without the
	 * accessors.
	 */
	CMBean returnBean;

	public CMBean getReturnBean() {
		return returnBean;
	}

	public void setReturnBean(CMBean returnBean) {
		this.returnBean = returnBean;
	}

	public ResponseBean getResponseBean() {
		return responseBean;
	}

	public void setResponseBean(ResponseBean responseBean) {
		this.responseBean = responseBean;
	}
	
}

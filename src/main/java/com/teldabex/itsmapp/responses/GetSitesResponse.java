/*
 * Response wrapper pairing a ResponseBean status with a list of LabelValueBean entries for sites.
 */
package com.teldabex.itsmapp.responses;

import com.teldabex.itsmapp.objects.LabelValueBean;

import java.util.List;

public class GetSitesResponse {
	private ResponseBean responseBean;
	/**
	 * Stays null until setSitesList is called; nothing here creates an empty list.
	 */
	private List<LabelValueBean> sitesList;

	public ResponseBean getResponseBean() {
		return responseBean;
	}

	public void setResponseBean(ResponseBean responseBean) {
		this.responseBean = responseBean;
	}

	public List<LabelValueBean> getSitesList() {
		return sitesList;
	}

	public void setSitesList(List<LabelValueBean> sitesList) {
		this.sitesList = sitesList;
	}

}

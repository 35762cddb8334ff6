/*
 * Serializable wrapper pairing a ResponseBean status with an ArrayList of Pm items.
 */
package com.teldabex.itsmapp.responses;

import com.teldabex.itsmapp.objects.Pm;

import java.io.Serializable;
import java.util.ArrayList;

public class UserSyncedListResponse implements Serializable {
	private ResponseBean responseBean;
	/**
	 * Declared as ArrayList rather than List, so setSyncedList accepts only an ArrayList.
	 */
	private ArrayList<Pm> syncedList;

	public ArrayList<Pm> getSyncedList() {
		return syncedList;
	}

	public void setSyncedList(ArrayList<Pm> syncedList) {
		this.syncedList = syncedList;
	}

	public ResponseBean getResponseBean() {
		return responseBean;
	}

	public void setResponseBean(ResponseBean responseBean) {
		this.responseBean = responseBean;
	}
}

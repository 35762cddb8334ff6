/*
 * Response wrapper pairing a ResponseBean status with a list of Warehouse items.
 */
package com.teldabex.itsmapp.responses;

import com.teldabex.itsmapp.objects.Warehouse;

import java.util.List;

public class WarehouseResponseBean {
	private ResponseBean responseBean;
	/**
	 * Stays null until setWarehouseItemsList runs; nothing here creates an empty list.
	 */
	private List<Warehouse> warehouseItemsList;

	public List<Warehouse> getWarehouseItemsList() {
		return warehouseItemsList;
	}

	public void setWarehouseItemsList(List<Warehouse> warehouseItemsList) {
		this.warehouseItemsList = warehouseItemsList;
	}

	public ResponseBean getResponseBean() {
		return responseBean;
	}

	public void setResponseBean(ResponseBean responseBean) {
		this.responseBean = responseBean;
	}


}

/*
 * Response wrapper pairing a ResponseBean status with a list of FuelVehicle objects.
 */
package com.teldabex.itsmapp.responses;

import com.teldabex.itsmapp.objects.FuelVehicle;

import java.util.List;

public class FuelVehiclesResponse {
	private ResponseBean responseBean;
	/**
	 * Neither field has a default, so both read null until their setters run.
	 */
	private List<FuelVehicle> fuelVehiclesList;

	public ResponseBean getResponseBean() {
		return responseBean;
	}

	public void setResponseBean(ResponseBean responseBean) {
		this.responseBean = responseBean;
	}

	public List<FuelVehicle> getFuelVehiclesList() {
		return fuelVehiclesList;
	}

	public void setFuelVehiclesList(List<FuelVehicle> fuelVehiclesList) {
		this.fuelVehiclesList = fuelVehiclesList;
	}

}

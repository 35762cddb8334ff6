/*
 * Response wrapper pairing a ResponseBean status with the Integer id of a saved routine.
 */
package com.teldabex.itsmapp.responses;

public class SaveRoutineResponse {
	
	private ResponseBean responseBean;
	
	/**
	 * Boxed Integer, so it reads null until set.
	 */
	private Integer routineId;

	public Integer getRoutineId() {
		return routineId;
	}

	public void setRoutineId(Integer routineId) {
		this.routineId = routineId;
	}

	public ResponseBean getResponseBean() {
		return responseBean;
	}

	public void setResponseBean(ResponseBean responseBean) {
		this.responseBean = responseBean;
	}
	
}

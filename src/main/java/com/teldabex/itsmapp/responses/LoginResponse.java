/*
 * Response wrapper pairing a ResponseBean status with an ArrayList of User objects returned from a
 * login call.
 */
package com.teldabex.itsmapp.responses;

import com.teldabex.itsmapp.objects.User;

import java.util.ArrayList;

public class LoginResponse {
	private ResponseBean responseBean;
	private ArrayList<User> userBean;
	
	public ResponseBean getResponseBean() {
		return responseBean;
	}
	public void setResponseBean(ResponseBean responseBean) {
		this.responseBean = responseBean;
	}
	public ArrayList<User> getUserBeanList() {
		return userBean;
	}
	public void setUserBean(ArrayList<User> userBean) {
		this.userBean = userBean;
	}
	
}

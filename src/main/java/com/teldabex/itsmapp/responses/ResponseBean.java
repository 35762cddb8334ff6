/*
 * Carries a status message and an optional description, built empty, from strings, or from a JSON
 * object.
 */
package com.teldabex.itsmapp.responses;

import org.json.JSONObject;

public class ResponseBean{


	public ResponseBean() {

	}
	
	public ResponseBean(String message, String description) {
		this.message = message;
		this.description = description;
	}
	
	
	public ResponseBean(String message) {
		this.message = message;
	}
	
	
	/**
	 * Reads only the message and description keys. isNull is true for both a missing key and a
	 * JSON null, so either case leaves that field null rather than storing text. jObject must be
	 * non-null.
	 */
	public ResponseBean(JSONObject jObject) 
	{
		if(!jObject.isNull("message"))
		{
			message = jObject.optString("message", null);
		}		
		
		if(!jObject.isNull("description"))
		{
			description = jObject.optString("description", null);
		}		
		
	}
	
	private String message;
	/**
	 * Shared string constants declared alongside the message field.
	 */
	public static final String INVALID = "invalid";
	public static final String VALID = "valid";
	public static final String FAILURE = "FAILURE";
	public static final String INVALID_PARAMETERS = "Invalid Parameters";
	
	private String description;

	
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	

	

}

/*
 * Maps each CM status to a fixed integer code.
 */
package com.teldabex.itsmapp.objects.cm;

public enum CMStatusEnum {
	OPEN(3),COMPLETE(1),Accepted(4),WorkInProcess(5),Pending(2);
	
	private int value;

	private CMStatusEnum( final int  value) {
	this.value = value;	
	}

	/**
	 * Returns the assigned code, not the ordinal: OPEN has ordinal 0 but value 3.
	 */
	public int getValue() {
		return value;
	}

}

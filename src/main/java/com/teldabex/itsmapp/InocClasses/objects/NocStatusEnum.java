package com.teldabex.itsmapp.InocClasses.objects;

public enum NocStatusEnum {
	/**
	 * Map status IDs with getValue(), not ordinal(). The ids follow CMStatusEnum, plus Clear(6).
	 */
	OPEN(3),CLOSED(1),Accepted(4),WorkInProcess(5),Clear(6);

	private int value;

	private NocStatusEnum(final int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}

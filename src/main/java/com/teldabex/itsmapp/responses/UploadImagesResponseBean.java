/*
 * Extends ResponseBean instead of wrapping one, so the message and description sit directly on
 * this object next to an id and a list of image names.
 */
package com.teldabex.itsmapp.responses;

import java.util.List;

public class UploadImagesResponseBean extends ResponseBean {
	private Integer id;
	/**
	 * Stays null until set; nothing here creates an empty list.
	 */
	private List<String> syncedImages;
	
	public List<String> getSyncedImages() {
		return syncedImages;
	}

	public void setSyncedImages(List<String> syncedImages) {
		this.syncedImages = syncedImages;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}

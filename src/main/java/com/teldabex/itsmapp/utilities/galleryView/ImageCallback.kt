/*
 * Receives row positions for delete and view taps from ImageAdapter.
 */
package com.teldabex.itsmapp.utilities.galleryView

interface ImageCallback {
    fun onImageDelete(position: Int)
    fun onImageViewClick(position: Int)
}

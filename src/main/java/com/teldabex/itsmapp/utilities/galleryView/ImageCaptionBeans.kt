package com.teldabex.itsmapp.utilities.galleryView

class ImageCaptionBeans(val caption: String, captionId: String) {
    val captionId: String = captionId
    /**
     * New instances start out marked deleted; getIsDeleted returns this flag.
     */
    var deleted = true

    fun getIsDeleted(): Boolean = deleted
}

package com.teldabex.itsmapp.utilities.galleryView

class ImageCaptionBeans(val caption: String, captionId: String) {
    val captionId: String = captionId
    /**
     * New instances start out marked deleted; isDeleted returns this flag.
     */
    var deleted = true

    val isDeleted: Boolean get() = deleted
}

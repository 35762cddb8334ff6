package com.teldabex.itsmapp.objects;

import android.graphics.Bitmap;

/**
 * A thumbnail shown in a picture list and the path of its file.
 */
public class ImageObject {
    private final Bitmap image;
    private final String path;

    public ImageObject(Bitmap image, String path) {
        this.image = image;
        this.path = path;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }
}

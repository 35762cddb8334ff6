package com.teldabex.itsmapp.objects;

import android.graphics.Bitmap;

/**
 * A promotion picture with its file path and an optional caption.
 */
public class PromotionImageListObject {
    private final Bitmap image;
    private final String path, text;

    public PromotionImageListObject(Bitmap image, String path, String text) {
        this.image = image;
        this.path = path;
        this.text = text;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }

    public String getText() {
        return text;
    }
}

package com.teldabex.itsmapp.siteAudit.bean;

import java.io.Serializable;

/**
 * The caption of one photo an audit module asks for.
 */
public class ImageCaptionResponse implements Serializable {
    Integer id;
    String caption;

    public Integer getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }
}

package com.teldabex.itsmapp.siteAudit.bean;

import java.io.Serializable;

/**
 * One answer a checklist item offers, such as N/A, Yes or No.
 */
public class OptionResponse implements Serializable {
    Integer id;
    String name;

    public OptionResponse(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

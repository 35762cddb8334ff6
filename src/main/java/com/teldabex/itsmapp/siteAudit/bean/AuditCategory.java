/*
 * Serializable holder of a category's id and name; only getters are present, so nothing here sets
 * either field.
 */
package com.teldabex.itsmapp.siteAudit.bean;

import java.io.Serializable;

public class AuditCategory implements Serializable {
    private Integer id;
    private String categoryName;

    public Integer getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}

package com.teldabex.itsmapp.siteAudit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The module a checklist item belongs to (id 1 for the audit checklist, 2 for patrolling), with
 * its category and the captions of the photos it asks for.
 */
public class SecurityModuleResponse implements Serializable {
    Integer id;
    String name;
    AuditCategory auditCategory;
    List<ImageCaptionResponse> imageCaptions;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public AuditCategory getAuditCategory() {
        return auditCategory;
    }

    public List<ImageCaptionResponse> getImageCaptions() {
        return imageCaptions;
    }
}

/*
 * Pairs one audit's visit data with the photos still to upload, as the record kept in the
 * not-synced store and passed to the save request and upload service.
 */
package com.teldabex.itsmapp.siteAudit.bean;

import com.teldabex.itsmapp.objects.PmImage;

import java.io.Serializable;
import java.util.List;

public class AuditNotSynced implements Serializable {
    SecurityAuditVisitInfoParam data;
    List<PmImage> Images;
    Long visitId;

    public AuditNotSynced(SecurityAuditVisitInfoParam data, List<PmImage> images) {
        this.data = data;
        Images = images;
        // 0L marks a visit not yet sent; AuditModuleActivity's updateVisitId overwrites it with
        // the server's id.
        this.visitId = 0L;
    }

    public Long getVisitId() {
        return visitId;
    }

    public void setVisitId(Long visitId) {
        this.visitId = visitId;
    }

    public SecurityAuditVisitInfoParam getData() {
        return data;
    }

    public void setData(SecurityAuditVisitInfoParam data) {
        this.data = data;
    }

    public List<PmImage> getImages() {
        return Images;
    }

    public void setImages(List<PmImage> images) {
        Images = images;
    }
}

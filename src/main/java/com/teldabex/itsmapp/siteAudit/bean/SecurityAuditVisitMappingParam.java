/*
 * Holds one checklist answer: the check item, the chosen option, a free-text reason, and the
 * photos attached to it. The activity creates one per loaded item with an empty reason and no
 * option. The list adapter and the gallery result in onActivityResult then fill it in, and
 * validateData checks it before submit. Its images are gathered into AuditNotSynced for upload,
 * not sent as part of this record.
 */
package com.teldabex.itsmapp.siteAudit.bean;

import com.teldabex.itsmapp.objects.PmImage;

import java.io.Serializable;
import java.util.ArrayList;

public class SecurityAuditVisitMappingParam implements Serializable {

    Long id;
    SecurityAuditCheckOptionResponse securityAuditCheckOption;
    String reason;
    OptionResponse selectedOption;

    /**
     * transient keeps the photos out of Java serialization, and Gson also skips transient fields
     * by default. After deserialization the field is null until setImages is called.
     */
    private transient ArrayList<PmImage> images;

    /**
     * Starts with an empty list so addImage and the size check in validateData have a list to work
     * on.
     */
    public SecurityAuditVisitMappingParam(SecurityAuditCheckOptionResponse securityAuditCheckOption, String reason,
                                          OptionResponse selectedOption) {
        this.securityAuditCheckOption = securityAuditCheckOption;
        this.reason = reason;
        this.selectedOption = selectedOption;
        this.images = new ArrayList<>();
    }

    public SecurityAuditVisitMappingParam(SecurityAuditCheckOptionResponse securityAuditCheckOption,
                                          String reason, OptionResponse selectedOption, ArrayList<PmImage> images) {
        this.securityAuditCheckOption = securityAuditCheckOption;
        this.reason = reason;
        this.selectedOption = selectedOption;
        this.images = images;
    }

    public ArrayList<PmImage> getImages() {
        return images;
    }

    public void setImages(ArrayList<PmImage> images) {
        // A null argument becomes an empty list, so a gallery result with no images clears the
        // answer's photos rather than leaving a null.
        if (images == null) {
            this.images = new ArrayList<>();
        } else {
            this.images = images;
        }
    }

    /**
     * Appends to the list this object holds, so a list passed to the four-argument constructor is
     * changed in place.
     */
    public void addImage(PmImage image) {
        this.images.add(image);
    }

    public SecurityAuditCheckOptionResponse getSecurityAuditCheckOption() {
        return securityAuditCheckOption;
    }

    public void setSecurityAuditCheckOption(SecurityAuditCheckOptionResponse securityAuditCheckOption) {
        this.securityAuditCheckOption = securityAuditCheckOption;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public OptionResponse getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(OptionResponse selectedOption) {
        this.selectedOption = selectedOption;
    }
}

/*
 * Lets a host receive the checklist answer whose camera action was triggered, so it can collect
 * photos for it.
 */
package com.teldabex.itsmapp.siteAudit.callback;

import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditVisitMappingParam;

public interface CameraCallback {

    public void onCameraClick(SecurityAuditVisitMappingParam data);
}

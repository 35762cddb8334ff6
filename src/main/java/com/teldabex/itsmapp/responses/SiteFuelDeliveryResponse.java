/*
 * Response wrapper pairing a ResponseBean status with one SiteFuelMovementBean, exposed through
 * accessors named siteFuelDeliveryBean.
 */
package com.teldabex.itsmapp.responses;

import com.teldabex.itsmapp.objects.SiteFuelMovementBean;

public class SiteFuelDeliveryResponse {

    private ResponseBean responseBean;
    /**
     * Holds a single bean, not a list; it stays null until the setter runs.
     */
    private SiteFuelMovementBean siteFuelDeliveryBean;

    public SiteFuelMovementBean getSiteFuelDeliveryBean() {
        return siteFuelDeliveryBean;
    }

    public void setSiteFuelDeliveryBean(
            SiteFuelMovementBean siteFuelDeliveryBean) {
        this.siteFuelDeliveryBean = siteFuelDeliveryBean;
    }

    public ResponseBean getResponseBean() {
        return responseBean;
    }

    public void setResponseBean(ResponseBean responseBean) {
        this.responseBean = responseBean;
    }
}

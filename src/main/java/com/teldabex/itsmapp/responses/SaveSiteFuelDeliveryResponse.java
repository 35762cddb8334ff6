/*
 * Response wrapper pairing a ResponseBean status with the Integer id of a saved site fuel delivery
 * record.
 */
package com.teldabex.itsmapp.responses;

public class SaveSiteFuelDeliveryResponse {


    private ResponseBean responseBean;
    /**
     * Boxed Integer, so it reads null until set.
     */
    private Integer deliveryId;

    public ResponseBean getResponseBean() {
        return responseBean;
    }

    public void setResponseBean(ResponseBean responseBean) {
        this.responseBean = responseBean;
    }

    public Integer getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(Integer deliveryId) {
        this.deliveryId = deliveryId;
    }
}

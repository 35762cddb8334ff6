/*
 * Serves as the response type that NocListActivity and NocView hand to Rest when fetching ticket
 * data. Both read the ticket through getReturnBean, while responseBean is only stored and returned
 * here.
 */
package com.teldabex.itsmapp.InocClasses;

import com.teldabex.itsmapp.InocClasses.objects.NocBean;
import com.teldabex.itsmapp.responses.ResponseBean;

public class NocDataBean {

    NocBean returnBean;
    private ResponseBean responseBean;

    public NocBean getReturnBean() {
        return returnBean;
    }

    public void setReturnBean(NocBean returnBean) {
        this.returnBean = returnBean;
    }

    public ResponseBean getResponseBean() {
        return responseBean;
    }

    public void setResponseBean(ResponseBean responseBean) {
        this.responseBean = responseBean;
    }
}

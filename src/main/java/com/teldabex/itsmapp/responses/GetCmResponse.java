package com.teldabex.itsmapp.responses;

import com.teldabex.itsmapp.objects.cm.CMBean;

import java.util.Map;

/**
 * Answer to the CM detail and save calls. returnType is the status text; returnData may hold an
 * "Errors" list of messages.
 */
public class GetCmResponse {
    private String returnType, returnMessage;
    private Map<String, Object> returnData;
    private CMBean dataBean;

    public String getReturnType() {
        return returnType;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public Map<String, Object> getReturnData() {
        return returnData;
    }

    public CMBean getDataBean() {
        return dataBean;
    }
}

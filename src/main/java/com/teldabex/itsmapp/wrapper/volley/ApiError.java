/*
 * Serializable wrapper holding one BadRequestError in its apierror field.
 */
package com.teldabex.itsmapp.wrapper.volley;

import java.io.Serializable;

public class ApiError implements Serializable {
    private BadRequestError apierror;

    public BadRequestError getApierror() {
        return apierror;
    }

    public void setApierror(BadRequestError apierror) {
        this.apierror = apierror;
    }
}

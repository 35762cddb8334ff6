package com.teldabex.itsmapp.wrapper.volley;

import java.io.Serializable;

/**
 * The "apierror" object of a 4xx reply; Rest shows its message.
 */
public class BadRequestError implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

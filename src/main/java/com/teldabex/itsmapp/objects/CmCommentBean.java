package com.teldabex.itsmapp.objects;

import java.io.Serializable;

/**
 * A comment on a CM and the date text it was made.
 */
public class CmCommentBean implements Serializable {
    private String comment, date;

    public CmCommentBean(String comment, String date) {
        this.comment = comment;
        this.date = date;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }
}

package com.teldabex.itsmapp.InocClasses.objects;

import java.io.Serializable;

/**
 * A comment on a NOC ticket and the date text it was made.
 */
public class NocCommentBean implements Serializable {
    private String comment, date;

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }
}

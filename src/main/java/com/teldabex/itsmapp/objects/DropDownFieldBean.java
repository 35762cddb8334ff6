package com.teldabex.itsmapp.objects;

import java.io.Serializable;

/**
 * One choice of a drop-down: its id and the name shown.
 */
public class DropDownFieldBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

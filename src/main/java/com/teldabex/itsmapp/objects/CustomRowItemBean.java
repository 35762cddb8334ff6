package com.teldabex.itsmapp.objects;

import java.io.Serializable;
import java.util.List;

/**
 * One form row of a SOW. type ("String", "Integer", "Double", "Date", "Boolean", "Dropdown") picks
 * the row view; value holds what was entered, and fieldValues the choices of a "Dropdown" row.
 */
public class CustomRowItemBean implements Serializable {
    private String title, label, type;
    private Object value;
    private List<DropDownFieldBean> fieldValues;

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public List<DropDownFieldBean> getFieldValues() {
        return fieldValues;
    }
}

package com.teldabex.itsmapp.objects;

import java.io.Serializable;
import java.util.List;

/**
 * A site the user can deliver fuel to: label is its name, value its numeric id and siteId its
 * code. values[0] is the site category.
 */
public class LabelValueBean implements Serializable {
    private String label, siteId, siteName, siteNumber, contractName;
    private Integer value;
    private List<String> values;

    public String getLabel() {
        return label;
    }

    public Integer getValue() {
        return value;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteNumber() {
        return siteNumber;
    }

    public String getContractName() {
        return contractName;
    }

    public List<String> getValues() {
        return values;
    }
}

package com.teldabex.itsmapp.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The spares a job takes from warehouses, and the app user taking them.
 */
public class ToolTransferBean implements Serializable {
    private Integer idAppuser;
    private List<SpareItemMovementBean> spareItemMovementBeanList;

    public void setIdAppuser(Integer idAppuser) {
        this.idAppuser = idAppuser;
    }

    public List<SpareItemMovementBean> getSpareItemMovementBeanList() {
        return spareItemMovementBeanList;
    }

    /**
     * Appends the movement, creating the list on first use.
     */
    public void addSpareItemMovementBeanListItem(SpareItemMovementBean item) {
        if (spareItemMovementBeanList == null) spareItemMovementBeanList = new ArrayList<>();
        spareItemMovementBeanList.add(item);
    }
}

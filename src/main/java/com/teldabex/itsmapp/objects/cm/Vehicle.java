package com.teldabex.itsmapp.objects.cm;

/**
 * A contract vehicle. initPos, the vehicle's index in the unfiltered list, is set on the device
 * and never sent.
 */
public class Vehicle {
    private Integer id;
    private String name;
    private transient Integer initPos;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setInitPos(Integer initPos) {
        this.initPos = initPos;
    }
}

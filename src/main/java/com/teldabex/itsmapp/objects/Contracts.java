package com.teldabex.itsmapp.objects;

/**
 * A contract the user may work under, as listed at sign-in.
 */
public class Contracts {
    private int contractId;
    private String contractName;

    public int getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }
}

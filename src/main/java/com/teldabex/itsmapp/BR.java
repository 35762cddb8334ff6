/*
 * Integer ids for bindable properties: zero for all, one for bean.
 */
package com.teldabex.itsmapp;

public class BR {
    public static final int _all = 0;
    public static final int bean = 0x1;
}

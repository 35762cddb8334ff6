/*
 * Process-wide holder for the current site id and its latitude and longitude, all kept as strings.
 * The fields are public and static, so code can set them directly or through the setters, and each
 * starts as an empty string.
 */
package com.teldabex.itsmapp.utilities;

public class LocationStaticClass {
    public static String siteId = "";
    public static String lat = "";
    public static String lng = "";

    public static String getSiteId() {
        return siteId;
    }

    public static void setSiteId(String siteId) {
        LocationStaticClass.siteId = siteId;
    }

    public static String getLat() {
        return lat;
    }

    public static void setLat(String lat) {
        LocationStaticClass.lat = lat;
    }

    public static String getLng() {
        return lng;
    }

    public static void setLng(String lng) {
        LocationStaticClass.lng = lng;
    }
}

package com.teldabex.itsmapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.teldabex.itsmapp";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 85;
    public static final String VERSION_NAME = "Version 5.5.7";
    // Fields from product flavor: prod
    public static final String HOST = "https://api.backend.example/srv/";
    public static final String SITEAUDITHOST = "https://api.backend.example/util/";
}

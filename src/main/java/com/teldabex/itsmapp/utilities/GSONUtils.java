/*
 * Holds one process-wide Gson, built eagerly with default settings, which callers read through
 * getInstance().getGson().
 */
package com.teldabex.itsmapp.utilities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GSONUtils {
    private static final GSONUtils ourInstance = new GSONUtils();
    private Gson gson = new GsonBuilder().create();

    public static GSONUtils getInstance() {
        return ourInstance;
    }
    private GSONUtils() {
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Only later getGson calls see the replacement; ServiceModel's converter keeps the instance it
     * read when it was built.
     */
    public void setGson(Gson gson) {
        this.gson = gson;
    }
}

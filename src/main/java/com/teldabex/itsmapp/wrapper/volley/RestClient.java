/*
 * Lazily creates a single RestClient that holds one Volley RequestQueue. getInstance is
 * synchronized, so concurrent first calls build only one instance, and later calls ignore their
 * context. Every request added through addToRequestQueue runs on that shared queue.
 */
package com.teldabex.itsmapp.wrapper.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley request queue for the whole app, built on the application context.
 */
public class RestClient {

    private static RestClient instance;
    private final RequestQueue requestQueue;

    private RestClient(Context context) {
        // The application context keeps the queue from holding on to an Activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized RestClient getInstance(Context context) {
        if (instance == null) {
            instance = new RestClient(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}

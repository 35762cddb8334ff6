package com.teldabex.itsmapp.tasks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Gets a location through LocationManager: a fresh fix from GPS (or from the network when GPS is
 * off), waited for up to 20 seconds, else the last known GPS or network location. The caller must
 * hold the location permission. The listener gets the location, possibly null, and its status:
 * 1 for a fresh fix, 2 for a last known location, 0 for none.
 */
public class CheckLM_GpsTask extends AsyncTask<Void, Void, Location> {

    private static final int NONE = 0, FRESH = 1, LAST_KNOWN = 2;
    private final LocationManager locationManager;
    private final onConnectedListener listener;
    private int status = NONE;

    public CheckLM_GpsTask(Activity activity, onConnectedListener listener) {
        this.locationManager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected Location doInBackground(Void... params) {
        final Location[] fix = new Location[1];
        final CountDownLatch latch = new CountDownLatch(1);
        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                fix[0] = location;
                latch.countDown();
            }

            // Still abstract before API 29, so they are implemented here.
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        locationManager.requestSingleUpdate(provider, locationListener, Looper.getMainLooper());
        try {
            latch.await(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        locationManager.removeUpdates(locationListener);
        if (fix[0] != null) {
            status = FRESH;
            return fix[0];
        }
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last == null) last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (last != null) status = LAST_KNOWN;
        return last;
    }

    @Override
    protected void onPostExecute(Location location) {
        super.onPostExecute(location);
        if (listener != null) {
            listener.onConnected(location, status);
        }
    }

    public interface onConnectedListener {
        void onConnected(Location location, int status);
    }
}

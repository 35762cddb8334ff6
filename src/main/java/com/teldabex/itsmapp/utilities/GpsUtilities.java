/*
 * Reports whether device location is usable and, when it is off, asks Google Play services to show
 * the enable-location dialog. isLocationEnabled first checks the system setting: the location mode
 * from KitKat on, or the allowed-provider list before that. Only if that check passes does it ask
 * LocationManager whether the GPS or network provider is on. checkGPS returns true at once when a
 * provider is on. Otherwise it starts an asynchronous settings check and returns false, and the
 * outcome arrives later in the activity's onActivityResult with request code 1000.
 */
package com.teldabex.itsmapp.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class GpsUtilities {
    private Context context;


    public GpsUtilities(Context context) {
        this.context = context;
    }

    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Mode 0 means location is off. Any other mode falls through to the provider
                // check, and so does a missing setting after its stack trace is printed.
                int locationMode =  Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                Log.d("locationMode","locationMode : "+locationMode);
                if(locationMode == 0){
                    return false;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }else{
            // Before KitKat, a null or empty provider list means no provider is allowed.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            if(TextUtils.isEmpty(locationProviders)){
                return false;
            }
        }
        return checkingGPS();
    }

    public boolean checkingGPS() {
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE );
        boolean GpsStatus = false ;
        boolean Network = false ;

        // The passive provider is not considered; one of GPS or network being enabled is enough.
        GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return GpsStatus || Network;
    }



    public Boolean checkGPS(GoogleApiClient mGoogleApiClient, Activity activity) {
        LocationRequest mLocationRequest = null;

        if (checkingGPS()) {
            return true;
        }else{

            // With a disconnected client nothing is requested and no dialog appears; the method
            // still returns false.
            if (mGoogleApiClient.isConnected()){
                mLocationRequest = LocationRequest.create();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                mLocationRequest.setInterval(5000);
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                        .addLocationRequest(mLocationRequest);
                builder.setAlwaysShow(true);

                PendingResult<LocationSettingsResult> result =
                        LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

                result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(@NonNull LocationSettingsResult result) {
                        final Status status = result.getStatus();
                        result.getLocationSettingsStates();
                        // Only RESOLUTION_REQUIRED does anything. Success and other status codes
                        // leave the callback silent, and a SendIntentException is caught with no
                        // further action.
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                // Location settings are not satisfied. But could be fixed by showing the user
                                // a dialog.
                                try {
                                    // Show the dialog by calling startResolutionForResult(),
                                    // and check the result in onActivityResult().
                                    status.startResolutionForResult(activity, 1000);
                                } catch (IntentSender.SendIntentException e) {
                                }
                                break;
                        }
                    }
                });

            }
        }

        // Reached both when no client is connected and after the async check starts, so false here
        // means "not on yet", not a final answer.
        return false;
    }



}

/*
 * Gathers app-wide helpers: emptiness checks on values and input fields, reading and removing
 * intent extras, decoding a downscaled bitmap, and a flow that fetches the device location. That
 * flow starts at doGetCurrentLocation, which creates the fused client, asks for permission and
 * calls getLastLocation. getLastLocation then stores the last known fix in LocationStaticClass,
 * asks for one fresh fix through newLocationData and the shared callback, or, when providers are
 * off, shows a dialog that leads to enableGPS, which retries getLastLocation once settings pass.
 * mFusedLocationClient is shared state and is set before any path reads it.
 */
package com.teldabex.itsmapp.utilities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityCompat

import com.teldabex.itsmapp.utilities.translator.TranslatorListener
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.material.textfield.TextInputEditText

object CommonFunctions {

    /**
     * lateinit, so reading it before doGetCurrentLocation or newLocationData assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Request code passed to startResolutionForResult, so the activity's result handler sees the
     * enable-location dialog's outcome under this value.
     */
    private val locationSettingRequestCode = 1011
    /**
     * Replaced with a new client on every enableGPS call.
     */
    private var settingsClient: SettingsClient? = null

    /**
     * Treats null, blank strings after trimming, text fields whose trimmed text is empty, and
     * empty ArrayLists as empty. Any other type also returns true, so only these kinds can yield
     * false. Example: "  " gives true, "a" gives false, and 5 gives true.
     */
    fun isEmptyField(value: Any?): Boolean {
        if (value == null) {
            return true
        } else if (value is String) {

            if (value.trim().isEmpty())
                return true
        } else if (value is TextInputEditText) {

            // TextInputEditText extends AppCompatEditText, which extends EditText, and the three
            // branches run the same test, so their order does not change the result.
            if (TextUtils.isEmpty(value.text.toString().trim()))
                return true
        } else if (value is AppCompatEditText) {

            if (TextUtils.isEmpty(value.text.toString().trim()))
                return true
        } else if (value is EditText) {

            if (TextUtils.isEmpty(value.text.toString().trim()))
                return true
        } else if (value is ArrayList<*>) {
            if (value.size == 0)
                return true
        } else {
            // any other type counts as empty
            return true
        }
        return false
    }

    //get value from bundle in activity by key
    fun getValueFromBundle(activity: AppCompatActivity, key: String): String {
        // Returns "" when the intent has no extras, the key is absent or its value is null, so a
        // caller cannot tell these apart from a stored empty string. Non-string extras come back
        // through toString: an Int 5 gives "5".
        var valueGotten: String = ""
        if (activity.intent != null && activity.intent.extras != null) {
            var bundle: Bundle = activity.intent.extras!!
            for (keyStr in bundle.keySet()) {
                if (keyStr == key) {
                    if (bundle[keyStr] != null)
                        valueGotten = bundle[keyStr].toString()
                    // Bundle keys are unique, so the scan stops at the first match.
                    break
                }
            }
        }
        return valueGotten
    }
    /**
     * Removes every named extra from the activity's intent; nothing is done when the intent
     * carries no extras.
     */
    fun removeValueFromBundle(activity: AppCompatActivity, vararg key: String) {

        if (activity.intent != null && activity.intent.extras != null) {

            for(keyStr in key)
            {
                activity.intent.removeExtra(keyStr)
            }
        }
    }

    /**
     * Halves both dimensions while both halves stay at least requiredSize, doubling the sample
     * size each time, then decodes at that scale. Example: 4000x3000 with requiredSize 1000 halves
     * once to 2000x1500 (scale 2); the next halves, 1000x750, fail because 750 < 1000, so decoding
     * uses scale 2.
     */
    fun getScaledBitmap(path: String, requiredSize : Int) : Bitmap {

        val bmpFactoryOptions= BitmapFactory.Options()
        bmpFactoryOptions.inSampleSize = 0
        // With inJustDecodeBounds false, the first decode builds a full bitmap; only the outWidth
        // and outHeight it fills into the options are used afterwards.
        bmpFactoryOptions.inJustDecodeBounds = false

        // decode once to read the original dimensions into the options
        val bmpReferenceToInsampleSize = BitmapFactory.decodeFile(path, bmpFactoryOptions)
        // Safe call, since decodeFile returns null when the file cannot be decoded.
        bmpReferenceToInsampleSize?.recycle()

        var originalWidth = bmpFactoryOptions.outWidth
        var originalHeight = bmpFactoryOptions.outHeight
        var resizeScale: Int =1

        while(true)
        {
            if(originalWidth/2<requiredSize || originalHeight/2<requiredSize)
            {
                break
            }

            originalWidth /= 2
            originalHeight /=2
            resizeScale*=2
        }
        val options = BitmapFactory.Options().apply {
            inSampleSize = resizeScale
        }
        val bitmap = BitmapFactory.decodeFile(path, options)

        return bitmap
    }

    /**
     * Asks for coarse and fine location together under request code 101; the answer reaches the
     * activity later and does not block the caller.
     */
    private fun requestPermission(context: Activity) {

        val permissionArr  = arrayOf("android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION")

        ActivityCompat.requestPermissions(context, permissionArr, 101)
    }

    /**
     * Needs mFusedLocationClient already set. With permission and a provider enabled, it reads the
     * cached fix; with no provider it offers the enable dialog; with no permission it asks again.
     */
    private fun getLastLocation(context: Activity) {

        if (checkPermission(context)) {
            if (isLocationEnabled(context)) {

                Utilities.showSpinner(context, "Getting current Location")
                mFusedLocationClient.lastLocation.addOnCompleteListener { task ->
                    try {
                        // task.result throws a RuntimeException when the task failed, which the
                        // catch below turns into a toast.
                        val location = task.result
                        // No cached fix exists, so a single fresh update is requested; the spinner
                        // stays up until the callback hides it.
                        if (location == null)
                        {
                            newLocationData(context)
                        }
                        else
                        {
                            LocationStaticClass.lat = location.latitude.toString()
                            LocationStaticClass.lng = location.longitude.toString()
                            Utilities.hideSpinner()

                        }
                    } catch (e: RuntimeException) {
                        Utilities.Toast(context, "Location Service is not available on this device")
                    }
                }
            } else {
                onGPS(context)

            }
        } else {
            requestPermission(context)
        }
    }

    /**
     * One enabled provider, GPS or network, is enough.
     */
    fun isLocationEnabled(context: Activity): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    /**
     * Either coarse or fine permission counts as granted.
     */
    private fun checkPermission(context: Activity): Boolean {

        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * The dialog cannot be dismissed by tapping outside; Cancel only closes it, so the flow ends
     * without a location.
     */
    private fun onGPS(context: Activity) {

        val builder = AlertDialog.Builder(context);
        builder.setMessage("Please enable your location").setCancelable(false)
            .setPositiveButton("Enable", { dialogInterface: DialogInterface, i: Int -> enableGPS(context) })
            .setNegativeButton(
            "Cancel",
            { dialogInterface: DialogInterface, i: Int -> dialogInterface.cancel() })
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Checks whether current settings satisfy a high-accuracy request; setAlwaysShow keeps the
     * system dialog from offering a "never" choice. On success, getLastLocation runs again.
     */
    private fun enableGPS(context: Activity) {
        settingsClient = LocationServices.getSettingsClient(context);
        val builder =  LocationSettingsRequest.Builder();
        val locationRequest = LocationRequest();
        locationRequest.priority =  LocationRequest.PRIORITY_HIGH_ACCURACY;
        builder.addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        val locationSettingsRequest = builder.build();
        settingsClient?.checkLocationSettings(locationSettingsRequest )
            ?.addOnSuccessListener { response ->
            getLastLocation(context)
        }
            ?.addOnFailureListener { e ->
            when ((e as ApiException).statusCode) {
                // The user can fix settings through a system dialog, and its outcome is delivered
                // to the activity, not to this method.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    // Show the dialog by calling startResolutionForResult(), and check the
                    // result in onActivityResult()...
                    val rae = e as ResolvableApiException
                    rae.startResolutionForResult(
                        context,
                        locationSettingRequestCode
                    );



                } catch (sie: IntentSender.SendIntentException) {
                    Log.e("GPS", "Unable to execute request.")
                }
                }
                // Settings cannot be changed from the app, so this case is only logged.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e("GPS", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
            }
        }
            ?.addOnCanceledListener { Log.e("GPS", "checkLocationSettings -> onCanceled") }
    }

    /**
     * The client must be set first because getLastLocation reads it. The permission request is
     * asynchronous, so getLastLocation sees the grant state as it is at call time.
     */
    fun doGetCurrentLocation(context:Activity) {

    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        requestPermission(context)
        getLastLocation(context)
         // Runs as soon as getLastLocation returns, before its asynchronous listeners fire.
         Utilities.hideSpinner()
}

    /**
     * requestLocationUpdates needs location permission; this method is reached only from
     * getLastLocation after checkPermission passed.
     */
    @SuppressLint("MissingPermission")
    private fun newLocationData(context: Activity) {

        // The update is requested only inside onTranslate, after the spinner text is translated.
        TranslatorUtil.translate(context, "Getting current Location", object : TranslatorListener {
            override fun onTranslate(text: String) {

                Utilities.showSpinner(context, text)

                val locationRequest = LocationRequest()
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

                // Zero intervals and a single update ask for one fix as soon as possible, after
                // which the client stops sending updates.
                locationRequest.interval = 0
                locationRequest.fastestInterval = 0
                locationRequest.numUpdates = 1

                // Replaces the shared client with a new instance.
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                // Updates arrive on the looper of the thread running onTranslate.
                mFusedLocationClient.requestLocationUpdates(locationRequest,callback,Looper.myLooper())
            }

        })

    }

    /**
     * One instance serves every update request and stores the fix as strings in
     * LocationStaticClass, in the same format as the last-location path.
     */
    private val callback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
                        val myLocation = locationResult.getLastLocation()
            // !! throws if the result carries no location.
            LocationStaticClass.lat = myLocation!!.latitude.toString()
            LocationStaticClass.lng = myLocation!!.longitude.toString()
            Utilities.hideSpinner()
        }
    }

}

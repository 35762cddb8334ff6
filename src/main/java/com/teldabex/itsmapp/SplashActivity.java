package com.teldabex.itsmapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.NewDesign.MainActivity;
import com.teldabex.itsmapp.databinding.ActivitySplashBinding;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.utilities.URL;

/**
 * The launcher. Applies the debugIP setting to the server bases and, when a user is signed in,
 * loads the offline cache and routes to the dashboard; else it routes to sign-in.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppPreferences preferences = AppPreferences.getInstance(this);
        URL.applyDebugIP(preferences.getDebugIP());
        // Sign-in loads the cache after a good sign-in, so it is loaded here only when the user
        // goes straight to the dashboard.
        Class<?> next = SignInActivity.class;
        if (preferences.getLoggedIn()) {
            DataModel.getInstance().setData(getApplicationContext());
            next = MainActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}

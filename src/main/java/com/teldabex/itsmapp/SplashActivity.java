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
 * The launcher. Applies the debugIP setting to the server bases, loads the offline cache and
 * routes to the dashboard when a user is signed in, else to sign-in.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppPreferences preferences = AppPreferences.getInstance(this);
        URL.applyDebugIP(preferences.getDebugIP());
        DataModel.getInstance().setData(getApplicationContext());

        Class<?> next = preferences.getLoggedIn() ? MainActivity.class : SignInActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}

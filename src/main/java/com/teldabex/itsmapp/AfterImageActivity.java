/*
 * Shows the after-image layout only; it reads no intent data.
 */
package com.teldabex.itsmapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AfterImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_image);
    }
}

/*
 * Calls only the base onCreate and sets no layout, so nothing is shown.
 */
package com.teldabex.itsmapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CMScannerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

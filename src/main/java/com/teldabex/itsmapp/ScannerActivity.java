/*
 * Only calls the superclass onCreate; it sets no layout or behavior.
 */
package com.teldabex.itsmapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ScannerActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

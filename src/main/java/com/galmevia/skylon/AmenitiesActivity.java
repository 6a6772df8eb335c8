/*
 * Shows the amenities screen by inflating its layout and setting the action bar title from the
 * amenities string resource.
 */
package com.galmevia.skylon;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AmenitiesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amenities);
        getSupportActionBar().setTitle(R.string.amenities);
    }
}

/*
 * Screen that only inflates activity_info_page, which holds the privacy text that SecongPage's
 * privacy link opens.
 */
package com.Telsalor.zebra;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's privacy text.
 */
public class InfoPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_page);
    }
}

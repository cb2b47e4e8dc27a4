/*
 * Displays the laplace_trigonometric.htm page under the title "Trigonometric and Hyperbolic". All
 * setup runs once in onCreate, and the activity holds no fields.
 */
package com.jalvaza.com.calculusreference;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LaplaceTrigonometricActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laplace_trigonometric);

        // The ad view can only be found after the layout is inflated; loadAd returns at once and
        // the banner fills in later.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("006E6726D6426FDD4ECB15E03548D4CF")
                .build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        // This hex colour is shared with the other screens, so every topic page has the same bar.
        ColorDrawable colorDrawable
                = new ColorDrawable(Color.parseColor("#d32f2f"));
        actionBar.setBackgroundDrawable(colorDrawable);

        actionBar.setTitle("Trigonometric and Hyperbolic");
        actionBar.setElevation(0);

        WebView webView = findViewById(R.id.webView2);
        // The page is read from the assets folder packaged with the app, so no network is needed.
        webView.loadUrl("file:///android_asset/laplace_trigonometric.htm");
    }
}

/*
 * Home screen of the reference. It sets up the banner ad and the red action bar the same way the
 * page screens do, then wires each menu button to the screen it opens. open() gives a button a
 * click listener that keeps the target class; each tap builds an explicit intent for that class
 * and starts it. The launcher test holds a table of the same button-to-screen pairs, so adding or
 * removing a button here needs the matching row there.
 */
package com.jalvaza.com.calculusreference;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("006E6726D6426FDD4ECB15E03548D4CF")
                .build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        ColorDrawable colorDrawable
                = new ColorDrawable(Color.parseColor("#d32f2f"));
        actionBar.setBackgroundDrawable(colorDrawable);

        // CalculusReferenceTest and Launch read this title back from the framework action bar.
        actionBar.setTitle("Calculus Reference");
        actionBar.setElevation(0);

        // Each screen that no other screen opens has its button here.
        open(R.id.limit, LimitActivity.class);
        open(R.id.laplaceDefinition, LaplaceDefinitionActivity.class);
        open(R.id.laplaceProperties, LaplacePropertiesActivity.class);
        open(R.id.laplaceTheorems, LaplaceTheoremsActivity.class);
        open(R.id.laplaceDerivative, LaplaceDerivativeActivity.class);
        open(R.id.laplaceIntegration, LaplaceIntegrationActivity.class);
        open(R.id.laplacePolynomials, LaplacePolynomialsActivity.class);
        open(R.id.laplaceExponential, LaplaceExponentialActivity.class);
        open(R.id.laplaceLogarithmic, LaplaceLogarithmicActivity.class);
        open(R.id.laplaceTrigonometric, LaplaceTrigonometricActivity.class);
        open(R.id.laplaceMiscellaneous, LaplaceMiscellaneousActivity.class);
        open(R.id.logarithmicTest, LogarithmicActivity.class);
        open(R.id.lineIntegral, LineIntegralActivity.class);
    }

    /**
     * The buttonId must name a view in activity_main, or findViewById returns null and setting the
     * listener throws. screen is final because the anonymous listener captures it.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The context only supplies the package for the explicit component. startActivity
                // is called on this activity itself, so the new screen joins the current task
                // without any extra flag.
                Intent intent= new Intent(getApplicationContext(), screen);
                startActivity(intent);
            }
        });
    }
}

/*
 * Acts as the menu for the limit topic: onCreate inflates the layout, loads a banner ad and styles
 * the action bar, then wires four buttons so that each opens its own detail activity. The button
 * fields are set once in onCreate and not read anywhere else in this class.
 */
package com.jalvaza.com.calculusreference;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LimitActivity extends AppCompatActivity {

    Button definition;
    Button properties;
    Button evaluationAtInfinity;
    Button lHopitalsRule;

    final InterstitialAd mInterstitialAd = new InterstitialAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit);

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

        actionBar.setTitle("Limit");
        actionBar.setElevation(0);


        // Each id lookup needs the matching button in activity_limit; a missing id yields null,
        // and setOnClickListener then throws.
        definition = findViewById(R.id.definition);
        definition.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The application context is enough for the Intent to name the target class.
                // Because startActivity is called on this activity, the new screen joins the
                // current task.
                Intent intent= new Intent(getApplicationContext(), LimitDefinitionActivity.class);
                startActivity(intent);
            }
        });

        properties = findViewById(R.id.properties);
        properties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent= new Intent(getApplicationContext(), LimitPropertiesActivity.class);
                startActivity(intent);
            }
        });

        // The view id is evaluationsAtInfinity (plural) while the field name is singular; the id
        // must match the layout, not the field name.
        evaluationAtInfinity = findViewById(R.id.evaluationsAtInfinity);
        evaluationAtInfinity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent= new Intent(getApplicationContext(), EvaluationAtInfinityActivity.class);
                startActivity(intent);
            }
        });

        // This follows the same pattern as the buttons above. Each anonymous listener holds a
        // reference to this activity for as long as the view exists.
        lHopitalsRule = findViewById(R.id.lHopitals);
        lHopitalsRule.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent= new Intent(getApplicationContext(), LHopitalsRuleActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}

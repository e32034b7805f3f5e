/*
 * Shows a four-button menu screen that opens other activities and mixes ads from several networks.
 * onCreate sets up banners, StartApp, AppBrain and Appodeal, plus three AdMob interstitials.
 * mInterstitialAd is cycled by prepareAd and a three-minute scheduled tick, while mInterstitialAd1
 * and mInterstitialAd2 are loaded once and shown on button clicks. A click turns its button red
 * and starts its target activity; for three of the four buttons it also shows a click interstitial
 * if one is ready and requests the next one. Back shows a loaded Appodeal interstitial before the
 * screen finishes, and onDestroy stops the scheduler.
 */
package com.quadavio.israelanyanelemusicapp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Main5Activity extends AppCompatActivity {
    Button butt1, butt2, butt3, butt4;
    private AdView mAdView, mAdView2;
    /**
     * mInterstitialAd serves only the timer and mInterstitialAd1 serves butt1. butt3 and butt4
     * share mInterstitialAd2, so a show from either one leaves the other waiting on the reload.
     */
    private InterstitialAd mInterstitialAd, mInterstitialAd1, mInterstitialAd2;
    private AppLovinAd loadedAd;
    //StartApp
    private StartAppAd startAppAd = new StartAppAd(this);
    private InterstitialBuilder interstitialBuilder;
    private ScheduledExecutorService scheduler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_main5);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Back Button on customised action bar.

        butt1 = findViewById(R.id.but1);
        butt2 = findViewById(R.id.but2);
        butt3 = findViewById(R.id.but3);
        butt4 = findViewById(R.id.but4);

         // This instance gets a unit id but no load; prepareAd below swaps in a new, loading
         // instance before the first tick reads the field.
         mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
         mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");

         // Loaded up front so it can be ready by the first butt1 click.
         mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
         mInterstitialAd1.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
         mInterstitialAd1.loadAd(new AdRequest.Builder().build());

         mInterstitialAd2 = new com.google.android.gms.ads.InterstitialAd(this);
         mInterstitialAd2.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
         mInterstitialAd2.loadAd(new AdRequest.Builder().build());

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AppLovinSdk.initializeSdk(this); // Applovin
        AppLovinAdView adView = findViewById(R.id.ad_view);
        adView.loadNextAd();
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC); //Starapp
        interstitialBuilder = InterstitialBuilder.create();
        interstitialBuilder.setAdId(AdId.EXIT).setFinishOnExit(this).preload(this);
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY",
                Appodeal.INTERSTITIAL | Appodeal.BANNER, true);
        //scheduler
        prepareAd();
        scheduler =
                Executors.newSingleThreadScheduledExecutor();

        // First tick fires 3 minutes after onCreate, then every 3 minutes until onDestroy. The ad
        // work is posted to the UI thread, as AdMob interstitials are shown from the main thread.
        scheduler.scheduleAtFixedRate(new Runnable() {
            public void run() {
                Log.i("hello", "world");
                //Show ad
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Reads only mInterstitialAd; the timer never touches the click
                        // interstitials.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Log.d("TAG", " Interstitial not loaded");
                        }
                        prepareAd();
                    }
                });
            }
        }, 3, 3, TimeUnit.MINUTES);

        butt1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                butt1.setBackgroundColor(Color.RED);
                Intent i = new Intent(Main5Activity.this,
                        NARAEKELEActivity.class);
                startActivity(i);
                // When the ad is not loaded yet, nothing is shown and no new request is made; the
                // load started in onCreate keeps going.
                if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                    // Reuses the same instance for the next click; once shown, an AdMob
                    // interstitial must load again before isLoaded returns true.
                    mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                }
            }

        });

        // The only button with no interstitial of its own.
        butt2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                butt2.setBackgroundColor(Color.RED);
                Intent i = new Intent(Main5Activity.this,
                        KAMKPERECHUKWUActivity.class);
                startActivity(i);

            }

        });

        butt3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                butt3.setBackgroundColor(Color.RED);
                Intent i = new Intent(Main5Activity.this,
                        ANYIABIAWOActivity.class);
                startActivity(i);
                // Example: after butt3 shows mInterstitialAd2 and starts its reload, a butt4 click
                // before that reload completes finds isLoaded false and just opens its activity.
                if (mInterstitialAd2.isLoaded()) {
                    mInterstitialAd2.show();
                    mInterstitialAd2.loadAd(new AdRequest.Builder().build());
                }
            }

        });


        butt4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                butt4.setBackgroundColor(Color.RED);
                Intent i = new Intent(Main5Activity.this,
                        ONYEREMUDOActivity.class);
                startActivity(i);
                if (mInterstitialAd2.isLoaded()) {
                    mInterstitialAd2.show();
                    mInterstitialAd2.loadAd(new AdRequest.Builder().build());
                }
            }

        });

    }
    /**
     * Same cycle as the timer: discards the previous instance and starts a new load under the
     * resource-based unit id.
     */
    public void prepareAd(){
        // Create an AdInterstitial Ad.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_ad_id_darlington));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    protected void onDestroy() {
        // Stops the periodic tick; the click interstitials need no shutdown because they act only
        // on clicks.
        scheduler.shutdown();
        super.onDestroy();
    }

    public void onBackPressed() {
        // Shown only when it is already loaded; otherwise back closes the screen at once without
        // an ad.
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.show(this, Appodeal.INTERSTITIAL);
        }
        super.onBackPressed();
        finish();
    }
}

/*
 * Shows a two-button menu screen surrounded by banner and interstitial ads from several networks.
 * onCreate sets up StartApp, an AdMob banner, an AppLovin banner, an AppBrain exit interstitial
 * and Appodeal. It then starts the same AdMob cycle as the other screens: prepareAd loads an ad,
 * and a scheduled tick shows it on the UI thread if it is ready and calls prepareAd again. Each
 * button turns red and opens another activity. Pressing back shows an Appodeal interstitial when
 * one is loaded before the screen finishes, and onDestroy stops the scheduler.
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

public class Main4Activity extends AppCompatActivity {
    Button butt1, butt2;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private AppLovinAd loadedAd;
    //StartApp
    private StartAppAd startAppAd = new StartAppAd(this);
    private InterstitialBuilder interstitialBuilder;
    private ScheduledExecutorService scheduler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the StartApp SDK is set up before the layout is inflated
        // and before the StartApp load further down.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_main4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Back Button on customised action bar.


        butt1 = findViewById(R.id.but1);
        butt2 = findViewById(R.id.but2);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AppLovinSdk.initializeSdk(this); // Applovin
        AppLovinAdView adView = findViewById(R.id.ad_view);
        adView.loadNextAd();
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC); //Starapp
        interstitialBuilder = InterstitialBuilder.create();
                interstitialBuilder.setAdId(AdId.EXIT).setFinishOnExit(this).preload(this);
        // Requests both interstitial and banner formats; the interstitial is the one onBackPressed
        // checks for.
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
                        // mInterstitialAd is the instance most recently made by prepareAd; while
                        // its request is still in flight, isLoaded is false and only the log line
                        // runs.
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
                // The red marks the button as visited for as long as this activity instance lives;
                // nothing here resets it.
                butt1.setBackgroundColor(Color.RED);
                Intent i = new Intent(Main4Activity.this,
                        NuloNnamActivity.class);
                startActivity(i);

            }

        });

        butt2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                butt2.setBackgroundColor(Color.RED);
                Intent i = new Intent(Main4Activity.this,
                        AkaJehovahActivity.class);
                startActivity(i);

            }

        });

    }

    public void prepareAd(){
        // Create an AdInterstitial Ad.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // Unlike the literal unit id in the other screen, this id comes from a string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_ad_id_darlington));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    protected void onDestroy() {
        // Stops the periodic tick, so no more ad shows or prepareAd calls are scheduled after the
        // screen is destroyed.
        scheduler.shutdown();
        super.onDestroy();
    }

    public void onBackPressed() {
        // Shown only when it is already loaded, so a back press never waits on a network fetch;
        // otherwise the screen closes straight away.
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.show(this, Appodeal.INTERSTITIAL);
        }
        super.onBackPressed();
        finish();
    }
}

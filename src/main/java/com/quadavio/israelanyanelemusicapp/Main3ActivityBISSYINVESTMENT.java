/*
 * Shows a screen that runs an AdMob interstitial on a repeating timer for as long as the screen is
 * alive. onCreate preloads a StartApp ad, starts the AppLovin SDK and calls prepareAd to begin
 * loading an interstitial. It then schedules a background tick that hops to the UI thread, shows
 * the interstitial if it has finished loading, and calls prepareAd again. onDestroy shuts the
 * scheduler down.
 */
package com.quadavio.israelanyanelemusicapp;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Main3ActivityBISSYINVESTMENT extends AppCompatActivity {
    /**
     * Replaced by a fresh instance on every prepareAd call; it is read and written only on the
     * main thread, from onCreate and from the posted tick.
     */
    private InterstitialAd mInterstitialAd;
    private AppLovinAd loadedAd;
    //StartApp
    private StartAppAd startAppAd = new StartAppAd(this);
    private ScheduledExecutorService scheduler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3_bissyinvestment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Back Button on customised action bar.

        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC); //Starapp
        AppLovinSdk.initializeSdk(this); //Applovin

        //scheduler
        prepareAd();
        // Created only after prepareAd above, so mInterstitialAd is already set when the first
        // tick reads it.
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
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Log.d("TAG", " Interstitial not loaded");
                        }
                        // Runs whether or not the ad was shown, so each tick discards the old
                        // instance and the next tick, three minutes later, checks a freshly
                        // requested one.
                        prepareAd();
                    }
                });
            }
        }, 3, 3, TimeUnit.MINUTES);

    }

    public void prepareAd(){
        // Create an AdInterstitial Ad.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    protected void onDestroy() {
        // Stops further ticks once the screen is gone; without it the executor thread would keep
        // posting ad work for this activity.
        scheduler.shutdown();
        super.onDestroy();
    }
}

// Stand-in for the AdMob SDK's interstitial: no network. A load completes one second later on the
// main thread; show() on a loaded ad logs its unit id and uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "loadAd " + adUnitId);
        loaded = false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                loaded = true;
            }
        }, 1000);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            Log.i("InterstitialAd", "show " + adUnitId);
            loaded = false;
        }
    }
}

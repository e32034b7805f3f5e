// Stand-in for the AppBrain SDK's interstitial builder: preloading only logs; no network.
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class InterstitialBuilder {
    private AdId adId;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        this.adId = adId;
        return this;
    }

    /**
     * Ignores the activity, so nothing finishes it here, whereas AppBrain's builder finishes that
     * activity when its exit interstitial closes.
     */
    public InterstitialBuilder setFinishOnExit(Activity activity) {
        return this;
    }

    public void preload(Context context) {
        Log.i("InterstitialBuilder", "preload " + adId);
    }
}

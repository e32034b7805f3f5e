// Stand-in for the StartApp SDK's ad: loading only logs; no network.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public enum AdMode { AUTOMATIC }

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode mode) {
        Log.i("StartAppAd", "loadAd " + mode);
    }
}

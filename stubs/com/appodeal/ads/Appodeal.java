// Stand-in for the Appodeal SDK: no network. The types given to initialize() load one second later
// on the main thread; show() on a loaded type logs it and uses it up.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;
    private static int loaded;

    public static void initialize(Activity activity, String appKey, final int types, boolean consent) {
        Log.i("Appodeal", "initialize " + types);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                loaded |= types;
            }
        }, 1000);
    }

    public static boolean isLoaded(int type) {
        return (loaded & type) != 0;
    }

    public static void show(Activity activity, int type) {
        if (isLoaded(type)) {
            Log.i("Appodeal", "show " + type);
            loaded &= ~type;
        }
    }
}

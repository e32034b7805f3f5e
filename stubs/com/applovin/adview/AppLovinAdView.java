// Stand-in for the AppLovin SDK's banner view: a grey strip that logs each load; no network.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AppLovinAdView extends View {
    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }

    public void loadNextAd() {
        Log.i("AppLovinAdView", "loadNextAd");
    }
}

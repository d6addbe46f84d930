/*
 * Stand-in for the StartApp ad SDK's StartAppAd, an outside ad service that cannot be had here.
 * It reaches no network and shows no ad: it only logs each call.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void enableAutoInterstitial() {
        Log.i("StartApp", "auto interstitial enabled");
    }

    public static void onBackPressed(Context context) {
        Log.i("StartApp", "back pressed in " + context.getClass().getSimpleName());
    }
}

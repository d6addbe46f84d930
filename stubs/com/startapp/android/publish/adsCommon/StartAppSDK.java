/*
 * Stand-in for the StartApp ad SDK's StartAppSDK, an outside ad service that cannot be had here.
 * It reaches no network and shows no ad: it only logs the call.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartApp", "init " + appId + ", return ads " + returnAds);
    }
}

/*
 * Replacement for the rate-prompt library's RateTracker, which no registry serves: counts the
 * app's launches and tells when the rate dialog is due.
 */
package com.rate.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class RateTracker {

    static final String ANSWERED = "answered";
    private static final String LAUNCHES = "launches";
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static void trackLaunch(Context context) {
        SharedPreferences preferences = preferences(context);
        preferences.edit().putInt(LAUNCHES, preferences.getInt(LAUNCHES, 0) + 1).apply();
    }

    /** True once the app is installed for daysAfterInstall days and launched launchTimes times, until answered. */
    public static boolean shouldShow(Context context, int daysAfterInstall, int launchTimes) {
        SharedPreferences preferences = preferences(context);
        if (preferences.getBoolean(ANSWERED, false)) {
            return false;
        }
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return System.currentTimeMillis() - installed >= daysAfterInstall * DAY
                && preferences.getInt(LAUNCHES, 0) >= launchTimes;
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE);
    }
}

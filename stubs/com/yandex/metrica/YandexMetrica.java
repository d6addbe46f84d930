/*
 * Stand-in for the AppMetrica analytics SDK's YandexMetrica, an outside service that cannot be had
 * here. It reaches no network: it logs the activation and each activity that auto-tracking sees.
 */
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class YandexMetrica {

    private static final String TAG = "YandexMetrica";

    public static void activate(Context context, String apiKey) {
        Log.i(TAG, "activated for " + context.getPackageName() + " with key " + apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            // Only resumes are logged and no session is kept here, while the real AppMetrica
            // auto-tracking uses both resume and pause to open and close the sessions it reports.
            @Override
            public void onActivityResumed(Activity activity) {
                Log.i(TAG, "activity " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}

/*
 * Application subclass that activates the analytics library once per process, before any activity
 * starts, then enables automatic activity tracking.
 */
package devname.appname;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;

public class Yandexmetrica extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        YandexMetrica.activate(getApplicationContext(), "YOUR_APPMETRICA_API_KEY");
        YandexMetrica.enableActivityAutoTracking(this);
    }
}

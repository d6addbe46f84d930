/*
 * Entry screen that sets up the ad SDK with automatic interstitials, shows the main layout, and on
 * each start may show a rate-the-app dialog. Four click handlers each open one category menu, and
 * those menus open the shared Gameplay detail screen. Pressing back lets the ad SDK act before the
 * activity closes.
 */
package devname.appname;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.rate.dialog.RateDialog;
import com.rate.dialog.RateTracker;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import devname.appname.obzor.FirstMenu;
import devname.appname.obzor.FourthMenu;
import devname.appname.obzor.SecondMenu;
import devname.appname.obzor.ThirdMenu;

public class Glavnaja extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialisation runs on every onCreate, including recreation after a configuration
        // change.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.enableAutoInterstitial();
        setContentView(R.layout.glavnaja);
    }

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The launch is recorded before the check so shouldShow sees the launch just counted.
        RateTracker.trackLaunch(this);
        if (RateTracker.shouldShow(this, 5, 5)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RateDialog dialog = new RateDialog.Builder(getPackageName(), getString(R.string.rate_dialog_message))
                            .setPositiveColor(getResources().getColor(R.color.color_for))
                            .setNegativeColor(getResources().getColor(R.color.color_against))
                            .setIcon(R.drawable.rate_icon)
                            .setEmail("feedback@example.com")
                            .setShadowColor(getResources().getColor(R.color.color_shadows))
                            .build();
                    final FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.add(dialog, "Rate Dialog");
                    // commitAllowingStateLoss avoids the IllegalStateException that commit()
                    // throws once state has been saved; the cost is that the dialog may not be
                    // restored.
                    tx.commitAllowingStateLoss();
                }
            });
        }
    }

    /**
     * Each knopka handler is public, void and takes one View, the signature an android:onClick
     * attribute needs; renaming one breaks its binding only when clicked.
     */
    public void knopka1(View view) {
        startActivity(new Intent(this, FirstMenu.class));
    }

    public void knopka2(View view) {
        startActivity(new Intent(this, SecondMenu.class));
    }

    public void knopka3(View view) {
        startActivity(new Intent(this, ThirdMenu.class));
    }

    public void knopka4(View view) {
        startActivity(new Intent(this, FourthMenu.class));
    }
}

/*
 * Menu screen whose four button handlers each pass two drawable names and a title string to
 * openGameplay. openGameplay packs them into an explicit intent for Gameplay.
 */
package devname.appname.obzor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import devname.appname.R;

public class FirstMenu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.primerkan);
    }

    /**
     * onBackPressed finishes the activity, and overridePendingTransition(0, 0) right after it
     * suppresses the exit animation; it must follow the finish to take effect.
     */
    public void back(View view) {
        onBackPressed();
        overridePendingTransition(0, 0);
    }

    public void firstbotton1(View view) {
        openGameplay("firstbtntext1a1", "firstbtntext1a2", getResources().getString(R.string.title_firstmenu1));
    }

    public void firstbotton2(View view) {
        openGameplay("firstbtntext2a1", "firstbtntext2a2", getResources().getString(R.string.title_firstmenu2));
    }

    public void firstbotton3(View view) {
        openGameplay("firstbtntext3a1", "firstbtntext3a2", getResources().getString(R.string.title_firstmenu3));
    }

    public void firstbotton4(View view) {
        openGameplay("firstbtntext4a1", "firstbtntext4a2", getResources().getString(R.string.title_firstmenu4));
    }

    public void openGameplay(String image1, String image2, String text) {
        Uri uri1 = Uri.parse("android.resource://" + getPackageName() + "/drawable/" + image1);
        Uri uri2 = Uri.parse("android.resource://" + getPackageName() + "/drawable/" + image2);
        Intent shareIntent = new Intent(this, Gameplay.class);
        shareIntent.setAction(Intent.ACTION_SEND);
        // The keys fname, imageUri1 and imageUri2 must match what Gameplay reads; the URIs travel
        // as strings and Gameplay parses them back.
        shareIntent.putExtra("fname", text);
        shareIntent.putExtra("imageUri1", uri1.toString());
        shareIntent.putExtra("imageUri2", uri2.toString());
        shareIntent.setType("image/jpeg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(shareIntent);
    }
}

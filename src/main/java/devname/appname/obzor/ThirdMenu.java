/*
 * Third menu screen with four button handlers. Each sends two drawable names and a title resource
 * string through openGameplay, which starts Gameplay with them as string extras.
 */
package devname.appname.obzor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import devname.appname.R;

public class ThirdMenu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tretrejka);
    }

    /**
     * onBackPressed finishes this screen; the following overridePendingTransition(0, 0) replaces
     * its exit animation with none.
     */
    public void back(View view) {
        onBackPressed();
        overridePendingTransition(0, 0);
    }

    public void thirdbutton1(View view) {
        openGameplay("thirdbtntext1a1", "thirdbtntext1a2", getResources().getString(R.string.title_thirdmenu1));
    }

    public void thirdbutton2(View view) {
        openGameplay("thirdbtntext2a1", "thirdbtntext2a2", getResources().getString(R.string.title_thirdmenu2));
    }

    public void thirdbutton3(View view) {
        openGameplay("thirdbtntext3a1", "thirdbtntext3a2", getResources().getString(R.string.title_thirdmenu3));
    }

    public void thirdbutton4(View view) {
        openGameplay("thirdbtntext4a1", "thirdbtntext4a2", getResources().getString(R.string.title_thirdmenu4));
    }

    public void openGameplay(String image1, String image2, String text) {
        Uri uri1 = Uri.parse("android.resource://" + getPackageName() + "/drawable/" + image1);
        Uri uri2 = Uri.parse("android.resource://" + getPackageName() + "/drawable/" + image2);
        Intent shareIntent = new Intent(this, Gameplay.class);
        shareIntent.setAction(Intent.ACTION_SEND);
        // The key names must stay in step with Gameplay, which parses imageUri1 and imageUri2 back
        // into Uri objects.
        shareIntent.putExtra("fname", text);
        shareIntent.putExtra("imageUri1", uri1.toString());
        shareIntent.putExtra("imageUri2", uri2.toString());
        shareIntent.setType("image/jpeg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(shareIntent);
    }
}

/*
 * Menu screen whose four button handlers forward a pair of drawable names plus a localized title
 * to openGameplay. openGameplay builds the intent that opens Gameplay with that pair.
 */
package devname.appname.obzor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import devname.appname.R;

public class FourthMenu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chetvertaja);
    }

    /**
     * Calling overridePendingTransition(0, 0) immediately after onBackPressed finishes the
     * activity removes the closing animation; called earlier, it would not apply to this exit.
     */
    public void back(View view) {
        onBackPressed();
        overridePendingTransition(0, 0);
    }

    public void fourthbutton1(View view) {
        openGameplay("fourthbtntext1a1", "fourthbtntext1a2", getResources().getString(R.string.title_fourthmenu1));
    }

    public void fourthbutton2(View view) {
        openGameplay("fourthbtntext2a1", "fourthbtntext2a2", getResources().getString(R.string.title_fourthmenu2));
    }

    public void fourthbutton3(View view) {
        openGameplay("fourthbtntext3a1", "fourthbtntext3a2", getResources().getString(R.string.title_fourthmenu3));
    }

    public void fourthbutton4(View view) {
        openGameplay("fourthbtntext4a1", "fourthbtntext4a2", getResources().getString(R.string.title_fourthmenu4));
    }

    public void openGameplay(String image1, String image2, String text) {
        Uri uri1 = Uri.parse("android.resource://" + getPackageName() + "/drawable/" + image1);
        Uri uri2 = Uri.parse("android.resource://" + getPackageName() + "/drawable/" + image2);
        // Because Gameplay.class is named explicitly, the intent reaches that activity whatever
        // action and type are set below.
        Intent shareIntent = new Intent(this, Gameplay.class);
        shareIntent.setAction(Intent.ACTION_SEND);
        // These extra keys are the contract with Gameplay.onCreate, which reads the same three
        // names.
        shareIntent.putExtra("fname", text);
        shareIntent.putExtra("imageUri1", uri1.toString());
        shareIntent.putExtra("imageUri2", uri2.toString());
        shareIntent.setType("image/jpeg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(shareIntent);
    }
}

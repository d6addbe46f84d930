/*
 * Second menu screen: each of its four handlers hands openGameplay two drawable names and a title
 * from string resources. openGameplay sends them to Gameplay in an explicit intent.
 */
package devname.appname.obzor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import devname.appname.R;

public class SecondMenu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtorkan);
    }

    /**
     * The zero transition must come right after onBackPressed finishes the activity, otherwise the
     * default exit animation plays.
     */
    public void back(View view) {
        onBackPressed();
        overridePendingTransition(0, 0);
    }

    public void secondbutton1(View view) {
        openGameplay("secondbtntext1a1", "secondbtntext1a2", getResources().getString(R.string.title_second1));
    }

    public void secondbutton2(View view) {
        openGameplay("secondbtntext2a1", "secondbtntext2a2", getResources().getString(R.string.title_second2));
    }

    public void secondbutton3(View view) {
        openGameplay("secondbtntext3a1", "secondbtntext3a2", getResources().getString(R.string.title_second3));
    }

    public void secondbutton4(View view) {
        openGameplay("secondbtntext4a1", "secondbtntext4a2", getResources().getString(R.string.title_second4));
    }

    public void openGameplay(String image1, String image2, String text) {
        Uri uri1 = Uri.parse("android.resource://" + getPackageName() + "/drawable/" + image1);
        Uri uri2 = Uri.parse("android.resource://" + getPackageName() + "/drawable/" + image2);
        // The intent is explicit, so the send action and the jpeg type do not change which
        // activity opens.
        Intent shareIntent = new Intent(this, Gameplay.class);
        shareIntent.setAction(Intent.ACTION_SEND);
        // Gameplay reads exactly these three keys, so renaming any of them here breaks the detail
        // screen.
        shareIntent.putExtra("fname", text);
        shareIntent.putExtra("imageUri1", uri1.toString());
        shareIntent.putExtra("imageUri2", uri2.toString());
        shareIntent.setType("image/jpeg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(shareIntent);
    }
}

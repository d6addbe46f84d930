/*
 * Detail screen that reads a title and two image URI strings from the launching intent. It shows
 * the title in one text view and the images in two image views.
 */
package devname.appname.obzor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import devname.appname.R;

public class Gameplay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rezultatread);
        Intent intent = getIntent();
        TextView fname = findViewById(R.id.textocrstat);
        ImageView imageView1 = findViewById(R.id.imageonestat);
        ImageView imageView2 = findViewById(R.id.imagetwostat);
        String text = intent.getStringExtra("fname");
        // getStringExtra returns null for a missing key and Uri.parse throws on null. This screen
        // therefore relies on being opened through a menu's openGameplay, which sets both image
        // extras.
        Uri uri1 = Uri.parse(intent.getStringExtra("imageUri1"));
        Uri uri2 = Uri.parse(intent.getStringExtra("imageUri2"));
        fname.setText(text);
        imageView1.setImageURI(uri1);
        imageView2.setImageURI(uri2);
    }

    public void back(View view) {
        onBackPressed();
        overridePendingTransition(0, 0);
    }
}

/*
 * Shows the home screen's three buttons in a font loaded from the app's assets; each button's
 * click handler starts one other screen with an explicit intent that carries no extras.
 */
package com.privovik.Words_Stories;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Home screen: opens the write screen, the saved stories and the help screen.
 */
public class MainActivity extends Activity {
    Button write, saved, help;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ActionBar ab = getActionBar();
        ab.setSplitBackgroundDrawable(null);
        ab.setBackgroundDrawable(null);
        // createFromAsset throws if the file is missing from assets; DirectionsTest expects the
        // same path on the help text.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Times_New_Roman_Normal.ttf");
        write = findViewById(R.id.write);
        saved = findViewById(R.id.saved);
        help = findViewById(R.id.help);
        write.setTypeface(typeFace);
        saved.setTypeface(typeFace);
        help.setTypeface(typeFace);
    }

    /**
     * Reached by the write button: MainActivityTest clicks R.id.write and expects Reflect to
     * start.
     */
    public void write(View view) {
        startActivity(new Intent(this, Reflect.class));
    }

    public void saved(View view) {
        startActivity(new Intent(this, SeeEntriesList.class));
    }

    public void help(View view) {
        startActivity(new Intent(this, Directions.class));
    }
}

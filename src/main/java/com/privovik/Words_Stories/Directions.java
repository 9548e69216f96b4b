/*
 * Shows the app's instructions in one TextView, with bold headings from string resources appended
 * between plain paragraphs. The bundled Times New Roman face is used for the text and the button.
 * The home handler returns to MainActivity and closes this screen.
 */
package com.privovik.Words_Stories;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Directions extends Activity {
    private TextView directions;
	private Button button;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.directions);
        ActionBar ab = getActionBar();
        // Clearing both drawables removes the action bar's background, so the layout shows
        // through.
        ab.setSplitBackgroundDrawable(null);
        ab.setBackgroundDrawable(null);
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Times_New_Roman_Normal.ttf");
        directions = findViewById(R.id.seesaved);
        button = findViewById(R.id.back);
		button.setTypeface(typeFace);
        final SpannableString ss2 = new SpannableString(this.getString(R.string.title));
        // The span runs from 0 to the heading's length, so only the heading is bold and the
        // paragraphs appended after it stay plain.
        ss2.setSpan(new StyleSpan(Typeface.BOLD), 0, ss2.length(), 0);

        // Starting from empty text makes the appends below build the instructions in this fixed
        // order.
        directions.setText("");
        directions.append(ss2);
        directions.append(this.getString(R.string.p1));
        directions.append(this.getString(R.string.p2));
        directions.append(this.getString(R.string.p3));
        directions.append(this.getString(R.string.p4));
        directions.append(this.getString(R.string.p5));
        directions.append(this.getString(R.string.p7));
        ss2.removeSpan(this.getString(R.string.title));
        final SpannableString ss3= new SpannableString(this.getString(R.string.title3));
        ss3.setSpan(new StyleSpan(Typeface.BOLD), 0, ss3.length(), 0);
        directions.append(ss3);
        directions.append(this.getString(R.string.p8));
        directions.append(this.getString(R.string.p6));
        directions.setTypeface(typeFace);
		// The movement method lets any link spans in the appended text respond to taps.
		directions.setMovementMethod(LinkMovementMethod.getInstance());
        
    }
    
    public void home(View view){

        // create new intent
        Intent intent = new Intent(this, MainActivity.class);
        // start activity
        startActivity(intent);
        // Finishing keeps this screen off the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

	
}

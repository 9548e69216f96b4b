/*
 * Shows a random writing prompt in a fading text switcher, lets the user type a short story under
 * it, and saves the prompt and story through DatabaseHelper. Prompts are read one per line from a
 * raw resource into items. Before each pick, prompts already used as titles of saved stories are
 * dropped, unless the number of saved stories equals the number of prompts left. The Next button
 * picks again. Touching any non-text view hides the keyboard, and a banner ad loads at startup.
 */
package com.privovik.Words_Stories;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Reflect extends Activity implements ViewSwitcher.ViewFactory {
    DatabaseHelper databaseHelper;

    /**
     * Holds the prompts read from the raw resource. updateCounter removes used ones, so the list
     * only shrinks while the screen lives.
     */
    private List<String> items;
    private TextSwitcher mSwitcher;
    /**
     * The view that makeView built last. It also receives each chosen prompt, so submit can read
     * the prompt back as the story title.
     */
    TextView t;
    Typeface typeFace;
    TextView reflect;
    EditText third;
    Button submit, next, button;
    Context context;
    private AdView mAdView;


    /**
     * Closes the soft keyboard for the window that currently has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myhaiku);
        context = this.getApplicationContext();
        // Hide the keyboard when views other than text fields are touched.
        setupUI(findViewById(R.id.parent));
        // keep the keyboard hidden when the screen opens
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        typeFace = Typeface.createFromAsset(getAssets(),
                "fonts/Times_New_Roman_Normal.ttf");
        databaseHelper = new DatabaseHelper(this);
        ActionBar ab = getActionBar();
        ab.setSplitBackgroundDrawable(null);
        ab.setBackgroundDrawable(null);
        items = new ArrayList<>();
        InputStream is = getResources().openRawResource(R.raw.reflective_moments_prompts);
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String line = "";
        try {
            // Each line of the resource becomes one prompt, in file order, blank lines included.
            while ((line = br.readLine()) != null) {
                items.add(line);
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mSwitcher = findViewById(R.id.switcher);
        // setFactory calls makeView to build the switcher's children, so t is set from here on and
        // updateCounter can use it.
        mSwitcher.setFactory(this);
        Animation in = AnimationUtils.loadAnimation(this,
                android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(this,
                android.R.anim.fade_out);
        mSwitcher.setInAnimation(in);
        mSwitcher.setOutAnimation(out);
        reflect = findViewById(R.id.five);

        third = findViewById(R.id.third);

        submit = findViewById(R.id.submit);
        button = findViewById(R.id.back);
        third.setTypeface(typeFace);

        submit.setTypeface(typeFace);
        button.setTypeface(typeFace);
        reflect.setTypeface(typeFace);
        next = findViewById(R.id.next);
        next.setTypeface(typeFace);
        next.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                updateCounter();

            }

        });
        // The first prompt is picked only after items and the switcher are ready.
        updateCounter();
        MobileAds.initialize(getApplicationContext(), getString(R.string.ad_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void updateCounter() {
        Random rand = new Random();
        // Any argument other than "reverse" returns the newest stories first; only their titles
        // matter here.
        ArrayList<Reflection> records = databaseHelper.getAllNotes("");
        // Example: with 5 prompts and 5 saved stories, the list is cleared and no prompt is
        // removed. With 2 saved stories titled A and B, every copy of A and B leaves items, and
        // the pick is made among the other 3.
        if (records.size() == items.size()) {
            records.clear();
        }
        if (records.size() < items.size()) {
            for (int i = 0; i < records.size(); i++) {
                items.removeAll(Collections.singleton(records.get(i).getTitle()));
            }
        }

        // nextInt returns a value from 0 to size minus 1, which is always a valid index into the
        // prompts that remain.
        int n = rand.nextInt(items.size());
        mSwitcher.setText(items.get(n));
        // t gets the same text, so submit saves the prompt that is on screen now.
        t.setText(items.get(n));


    }

    /**
     * Builds one centered, black, wrap-content child for the switcher, using the resource text
     * size in pixels and the app's font; the most recent view built stays in t.
     */
    @Override
    public View makeView() {
        t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        t.setLayoutParams(params);
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(
                R.dimen.text_size));
        t.setTextColor(Color.BLACK);
        t.setInputType(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        t.setTypeface(typeFace);

        return t;

    }


    /**
     * Walks the view tree depth first from the given view and gives every non-EditText view a
     * listener that hides the keyboard. Returning false from onTouch leaves the touch to the
     * view's own handling, so buttons still work.
     */
    public void setupUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {

            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(Reflect.this);
                    return false;
                }

            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setupUI(innerView);
            }
        }
    }

    public void back_home(View view) {

        // create new intent
        Intent intent = new Intent(Reflect.this, MainActivity.class);
        // start activity
        startActivity(intent);
        // Finishing removes this screen from the back stack.
        finish();

    }


    /**
     * Blank or whitespace-only input only marks the field with an error and shows a toast.
     * Otherwise the shown prompt becomes values[0] and the typed text becomes values[1] for
     * addRecord.
     */
    public void submit(View view) {

        if (third.getText().toString().trim()
                .equalsIgnoreCase("")) {
            third.setError("Field cannot be blank");
        }


        if (!third.getText().toString().trim()
                .equalsIgnoreCase("")) {
            Toast.makeText(this, "Saving Story ",
                    Toast.LENGTH_SHORT).show();

            String[] temp = {t.getText().toString(), third.getText().toString()};
            databaseHelper.addRecord(temp);
            Toast.makeText(getApplicationContext(),
                    "Story Saved", Toast.LENGTH_SHORT).show();
            // Clearing the field and restoring the hint ready it for another story under the same
            // prompt.
            third.setText("");
            third.setHint("3 words here");

        } else {
            Toast.makeText(this, "Kindly type your story ",
                    Toast.LENGTH_SHORT).show();
        }

    }

}

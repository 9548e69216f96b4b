/*
 * Shows the saved stories from DatabaseHelper in a ListView through the inner
 * MySimpleArrayAdapter, and lets the user reorder them, open one, tick several and then delete
 * them or export them to a PDF in the public Documents folder. onCreate and onConfigurationChanged
 * load the notes into listItems and bind the adapter; the list listeners, the button handlers and
 * the adapter then share listItems, the adapter and its checkbox visibility flag. A long press
 * reveals the checkboxes, ticking a box sets the selected flag on that Reflection, and deleteAll
 * or generateNoteOnSD read those flags and hide the checkboxes again. The askingPermission flag
 * links the storage permission request to onPause so the screen survives the system dialog.
 */
package com.privovik.Words_Stories;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SeeEntriesList extends Activity {
    /**
     * Backs the ListView; it is built on the list passed at construction, so clear() empties that
     * list until addAll refills it.
     */
    MySimpleArrayAdapter adapter;
    ListView listView;
    DatabaseHelper databaseHelper;
    /**
     * Reflections in the order last loaded from the database; ListView positions index into it, so
     * each reload is followed by refilling the adapter to keep the two in step.
     */
    ArrayList<Reflection> listItems;
    /**
     * Checkbox of the row last long-pressed; only this one has its focusability reset after a
     * delete or export, and it stays null until the first long press.
     */
    CheckBox checkBox;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    TextView SaveText;
    Typeface typeFace;
    private AdView mAdView;
    /**
     * True only between a storage permission request and its result, so the pause caused by the
     * system dialog does not clear the adapter and finish the task.
     */
    boolean askingPermission;

    /**
     * Builds the screen once: fonts, list styling, the adapter over the notes from
     * getAllNotes(""), the two item listeners and the banner ad. Both listeners call methods on
     * the listView field when invoked, so that field must be set here first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_haiku);



        // The font is loaded before any view is styled, since the adapter rows also read this
        // field in getView.
        typeFace = Typeface.createFromAsset(getAssets(), "fonts/Times_New_Roman_Normal.ttf");


        SaveText = findViewById(R.id.savedtext);
        button1 = findViewById(R.id.back);
        button3 = findViewById(R.id.delete_all);
        button4 = findViewById(R.id.newone);


         SaveText.setTypeface(typeFace);
         button4.setTypeface(typeFace);
         button3.setTypeface(typeFace);
         button1.setTypeface(typeFace);

        ActionBar ab = getActionBar();

        // Null drawables remove the action bar and split bar backgrounds so the layout shows
        // through.
        ab.setSplitBackgroundDrawable(null);
        ab.setBackgroundDrawable(null);

        // Find the ListView resource.
        listView = findViewById(R.id.list);

        databaseHelper = new DatabaseHelper(this);


        // The empty argument asks for the default ordering; olderHaikus passes "reverse", and
        // newOnes and deleteAll pass "newones".
        listItems = databaseHelper.getAllNotes("");


        // Three stops from right to left give a red line fading to transparent at both ends; at 4
        // pixels high it separates the rows.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                new int[] {Color.TRANSPARENT, Color.RED, Color.TRANSPARENT});


        listView.setDivider(gd);
        listView.setDividerHeight(4);


        // Create the adapter for the saved stories.
        adapter = new MySimpleArrayAdapter(this,listItems);

        // Set the ArrayAdapter as the ListView's adapter.
        listView.setAdapter( adapter );

        // A long press switches the list into selection mode and a short press opens the story.
        listView.setOnItemLongClickListener(myClickListener);
        listView.setOnItemClickListener(clickListener);




        // The ad SDK is initialised with the app id from resources before the banner in the layout
        // requests its first ad.
        MobileAds.initialize(getApplicationContext(), getString(R.string.ad_id));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }


    /**
     * Repeats the whole onCreate setup for portrait and landscape, reloading notes and building a
     * new adapter, so a rotation returns the list to the getAllNotes("") order with checkboxes
     * hidden; any other orientation value leaves the screen as it was.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.saved_haiku);

            typeFace = Typeface.createFromAsset(getAssets(), "fonts/Times_New_Roman_Normal.ttf");


            SaveText = findViewById(R.id.savedtext);
            button1 = findViewById(R.id.back);
            button3 = findViewById(R.id.delete_all);
            button4 = findViewById(R.id.newone);


            SaveText.setTypeface(typeFace);
            button4.setTypeface(typeFace);
            button3.setTypeface(typeFace);
            button1.setTypeface(typeFace);


            // Find the ListView resource.
            ListView listView = findViewById(R.id.list);

            databaseHelper = new DatabaseHelper(this);


            listItems = databaseHelper.getAllNotes("");


            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    new int[] {Color.TRANSPARENT, Color.RED, Color.TRANSPARENT});


            listView.setDivider(gd);
            listView.setDividerHeight(4);


            // Create the adapter for the saved stories.
            adapter = new MySimpleArrayAdapter(this,listItems);

            // Set the ArrayAdapter as the ListView's adapter.
            listView.setAdapter( adapter );

            listView.setOnItemLongClickListener(myClickListener);
            listView.setOnItemClickListener(clickListener);




            MobileAds.initialize(getApplicationContext(), getString(R.string.ad_id));

            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);



        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT )
        {
            setContentView(R.layout.saved_haiku);
            typeFace = Typeface.createFromAsset(getAssets(), "fonts/Times_New_Roman_Normal.ttf");


            SaveText = findViewById(R.id.savedtext);
            button1 = findViewById(R.id.back);
            button3 = findViewById(R.id.delete_all);
            button4 = findViewById(R.id.newone);


            SaveText.setTypeface(typeFace);
            button4.setTypeface(typeFace);
            button3.setTypeface(typeFace);
            button1.setTypeface(typeFace);


            // Find the ListView resource.
            ListView listView = findViewById(R.id.list);

            databaseHelper = new DatabaseHelper(this);

            listItems = databaseHelper.getAllNotes("");


            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    new int[] {Color.TRANSPARENT, Color.RED, Color.TRANSPARENT});


            listView.setDivider(gd);
            listView.setDividerHeight(4);


            // Create the adapter for the saved stories.
            adapter = new MySimpleArrayAdapter(this,listItems);

            // Set the ArrayAdapter as the ListView's adapter.
            listView.setAdapter( adapter );
            listView.setOnItemLongClickListener(myClickListener);
            listView.setOnItemClickListener(clickListener);




            MobileAds.initialize(getApplicationContext(), getString(R.string.ad_id));

            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);



        }
    }



    @Override
    protected void onPause() {
        super.onPause();

        // Empties the adapter and closes the database on every pause but the one for the storage
        // permission, which keeps the screen for the export. From API 16 the whole task is
        // finished here as well, so the screen is rebuilt from scratch when reopened.
        if (askingPermission) {
            return;
        }
        adapter.clear();
        databaseHelper.close();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ){
        finishAffinity();
        }

    }

    /**
     * Empties the adapter and closes the database when the activity is destroyed, which also
     * covers the case where onPause returned early because a permission request was pending.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();


        adapter.clear();
        databaseHelper.close();


    }



    /**
     * Button handler that reloads the notes oldest first; a new query is needed because listItems
     * holds only one ordering at a time.
     */
    public void olderHaikus(View v){

        if(listItems !=null && (!listItems.isEmpty())) {
            listItems = databaseHelper.getAllNotes("reverse");
            adapter.clear(); // Clear data from adapter
            adapter.addAll(listItems);
            adapter.notifyDataSetChanged();
            Toast.makeText(getApplicationContext(), "See oldest first", Toast.LENGTH_LONG).show();
        } else {
            // A null or empty list means nothing is saved, so the user is sent to Reflect to write
            // a story and this screen is closed.
            Toast.makeText(getApplicationContext(), "Your Story List is empty,Kindly create first", Toast.LENGTH_LONG).show();
            Intent i = new Intent(this, Reflect.class);
            startActivity(i);
            finish();
        }
    }

    /**
     * Opens the tapped story in SeeSavedEntry, passing its fields as extras and closing this list.
     */
    public AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id){

            listView.performClick();
            // position indexes listItems, which matches the adapter order because every reload
            // puts listItems into the adapter.
            Reflection item = listItems.get(position);

            Intent intent = new Intent(SeeEntriesList.this, SeeSavedEntry.class);
            // The id is sent as a String by concatenating it with an empty string, so it has to be
            // read back with getStringExtra.
            intent.putExtra("id", "" + item.getId());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("date", item.getDate());
            intent.putExtra("answer", item.getAnswer());
            startActivity(intent);
            finish();

        }
    };



    /**
     * A long press turns on selection mode for every row, not just the pressed one, by changing
     * the adapter's visibility flag and redrawing.
     */
    public AdapterView.OnItemLongClickListener myClickListener = new AdapterView.OnItemLongClickListener()
    {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id){


            listView.performLongClick();

            adapter.setCheckboxVisibility(View.VISIBLE);

            adapter.notifyDataSetChanged();

            // The pressed row's checkbox is kept in the field so deleteAll and generateNoteOnSD
            // can undo the focus change made here.
            checkBox =  view.findViewById(R.id.checkbox);
            checkBox.setFocusable(true);
            checkBox.setFocusableInTouchMode(true);


            // Returning true consumes the long press so the short-click handler does not also open
            // the story.
            return true;
        }
    };


    /**
     * Goes to MainActivity and closes this screen, since onBackPressed here only leaves selection
     * mode.
     */
    public void Back_home(View v){

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();

    }


    /**
     * Asks for confirmation, then deletes every selected story from the database, reloads the list
     * in the "newones" order and leaves selection mode; an empty list sends the user to Reflect
     * instead.
     */
    public void deleteAll(final View v){

        if(listItems !=null && (!listItems.isEmpty())) {


            AlertDialog.Builder alert= new AlertDialog.Builder(v.getContext()).setTitle("Are you sure? ")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int whichButton) {

                            int count = 0;

                            // This is the same list object as listItems, not a copy; the loop only
                            // deletes database rows, so the list and its indices stay fixed while
                            // iterating.
                            ArrayList<Reflection> selectedItems = listItems;

                            for (int i = 0; i < selectedItems.size(); i++) {


                                if (selectedItems.get(i).isSelected()) {

                                    count= count +1;

                                    databaseHelper.deleteNote(selectedItems.get(i).getId());


                                }


                            }


                            // The reload runs even when nothing was selected, so confirming with
                            // no ticks still resets the order to "newones".
                            listItems = databaseHelper.getAllNotes("newones");

                            adapter.clear(); // Clear data from adapter
                            adapter.addAll(listItems);

                            // checkBox is null when no row has been long-pressed yet.
                            if(checkBox!=null) {
                                checkBox.setFocusable(false);
                                checkBox.setFocusableInTouchMode(false);
                            }

                            adapter.setCheckboxVisibility(View.GONE);


                            adapter.notifyDataSetChanged();


                            // count tells the two outcomes apart: three ticked stories give count
                            // 3 and the deletion message, while no ticks give 0 and the reminder.
                            if(count>0){
                                Toast.makeText(getApplicationContext(),"Selected Stories are deleted",Toast.LENGTH_LONG).show();}


                            else{
                                Toast.makeText(getApplicationContext(),"Kindly select stories to delete",Toast.LENGTH_SHORT).show();}


                            dialog.dismiss();
                        }
                    }
                    );

            // Cancel closes the dialog and leaves the selection and checkboxes as they were.
            alert.setNegativeButton("Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(
                                DialogInterface dialog,
                                int whichButton)  {

                            dialog.cancel();
                        }
                    }
            );




            alert.show();


        } else {
            Toast.makeText(getApplicationContext(), "Your Story List is empty,Kindly create first", Toast.LENGTH_LONG).show();
            Intent i = new Intent(this, Reflect.class);
            startActivity(i);
            finish();
        }
    }


    /**
     * Returns true if the app may write external storage now. From API 23 a missing grant starts
     * an asynchronous request with code 1 and returns false, so the caller does nothing and the
     * export has to be started again after granting; below API 23 the grant comes with
     * installation.
     */
    public boolean isStoragePermissionGranted() {


        boolean granted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ) {
                granted = true;

            } else {

                // Set before the request, since the system permission dialog pauses this activity
                // and onPause checks the flag.
                askingPermission = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                granted = false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation

            granted = true;
        }

        return granted;

    }


    /**
     * Clears askingPermission whatever the answer, so later pauses empty the adapter and finish
     * the task again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        askingPermission = false;
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
        }
    }





    /**
     * Exports the selected stories as one PDF, then leaves selection mode and reports the result.
     * When the permission check returns false nothing happens, not even hiding the checkboxes.
     */
    public void generateNoteOnSD(Context context) {

        boolean result = isStoragePermissionGranted();


        try {
            if(result) {

            String temp="";
                int count=0;


            // The AllReflections folder under the shared Documents directory is created on first
            // use; mkdirs also creates missing parents.
            File meta = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + "AllReflections");


            if (!meta.exists())
                meta.mkdirs();

            // Each selected story adds two newlines, then its date, title and answer on separate
            // lines; two selected stories give a text that starts with two newlines and holds six
            // content lines.
            for (int i = 0; i < listItems.size(); i++) {


                if (listItems.get(i).isSelected()) {

                    count = count + 1;
                    temp = temp + "\n\n" + listItems.get(i).getDate() + "\n" + listItems.get(i).getTitle() + "\n" + listItems.get(i).getAnswer() +
                            "\n";


                }


            }

                // With no selection no file is created, but the checkboxes are still hidden below.
                if(count>0){

            // The name is Stories0.pdf to Stories49999.pdf. A name that already exists is drawn
            // again.
            File imageFile;
            do {
                imageFile = new File(meta, "Stories" + new Random().nextInt(50000) + ".pdf");
            } while (imageFile.exists());


                // createNewFile can throw IOException, which the outer catch handles, skipping the
                // checkbox reset and the messages.
                imageFile.createNewFile();

                // Try-with-resources closes the stream even when iText throws; in the normal case
                // document.close has already flushed the PDF.
                try (FileOutputStream out = new FileOutputStream(imageFile)) {

                    Document document = new Document();

                    // The writer is attached before open, because opening the document starts
                    // writing through it.
                    PdfWriter.getInstance(document, out);


                    document.open();

                    document.setMargins(80,50,50,50);

                    // Helvetica at 40 points; setLeading(0, 1) makes the line spacing one times
                    // the font size, so 40 points per line.
                    Font font = new Font(Font.FontFamily.HELVETICA, 40, Font.NORMAL);
                    Paragraph para = new Paragraph(temp, font);
                    para.setLeading(0, 1);


                    // create table
                    PdfPTable table = new PdfPTable(1);
                    // A one-column table spanning the full page width holds a single cell with all
                    // the text, at least 80 points tall.
                    table.setWidthPercentage(100);
                    table.setPaddingTop(60);



                    PdfPCell cell = new PdfPCell();
                    cell.setMinimumHeight(80);
                    cell.setVerticalAlignment(Element.ALIGN_JUSTIFIED);
                    cell.addElement(para);


                    table.addCell(cell);



                    document.add(table);




                    document.close();




                    Toast.makeText( context,"Saving Selected Stories As PDF", Toast.LENGTH_SHORT).show();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;

                } catch (DocumentException e) {
                    // On these failures the method returns early, so the checkboxes stay visible
                    // and no result message is shown.
                    e.printStackTrace();
                    return;
                }



                }

            // Leaves selection mode after an export attempt, resetting only the last long-pressed
            // checkbox's focus and hiding all checkboxes.
            if (checkBox != null) {
                checkBox.setFocusable(false);
                checkBox.setFocusableInTouchMode(false);
            }

            adapter.setCheckboxVisibility(View.GONE);


            adapter.notifyDataSetChanged();


            if (count > 0) {
                // The message shows the path relative to external storage: the Documents directory
                // name plus AllReflections.
                Toast.makeText(context, "Selected PDFs are Saved at this path\n" + (Environment.DIRECTORY_DOCUMENTS + File.separator + "AllReflections"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Kindly select stories to download", Toast.LENGTH_SHORT).show();
            }


            }




        }
        catch (IOException e) {
            e.printStackTrace();
        }



    }


    /**
     * Button handler for the export; the application context is passed, so the toasts do not
     * depend on this activity.
     */
    public void downloadAll(View v){
        generateNoteOnSD(getApplicationContext());
    }

    /**
     * Reloads the list in the "newones" order, or sends the user to Reflect when nothing is saved.
     */
    public void newOnes(View v){

        if(listItems !=null && (!listItems.isEmpty())) {
        listItems = databaseHelper.getAllNotes("newones");
        adapter.clear(); // Clear data from adapter
        adapter.addAll(listItems);
        adapter.notifyDataSetChanged();
        Toast.makeText(getApplicationContext(), "See newest first", Toast.LENGTH_LONG).show();
    } else {
            Toast.makeText(getApplicationContext(), "Your Story List is empty,Kindly create first", Toast.LENGTH_LONG).show();
            Intent i = new Intent(this, Reflect.class);
            startActivity(i);
            finish();
        }
    }

    /**
     * Back only hides the checkboxes; super is not called, so the activity stays open and
     * Back_home is the way out.
     */
    @Override
    public void onBackPressed() {
        adapter.setCheckboxVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }


    //custom  Adapter to display items
    public class MySimpleArrayAdapter extends ArrayAdapter<Reflection> {
        private final Activity context;
        private final List<Reflection> list;
        boolean checkAll_flag = false;
        boolean checkItem_flag = false;
        /**
         * Shared by every row; it starts as GONE so checkboxes appear only after a long press.
         */
        private int checkboxVisibility = View.GONE;

        /**
         * Keeps its own reference to the list so getView and the checkbox listener read the same
         * items the base adapter holds.
         */
        public MySimpleArrayAdapter(Activity context, List<Reflection> list) {
            super(context, R.layout.item_todo, list);
            this.context = context;
            this.list = list;
        }


        public void setCheckboxVisibility(int visibility) {
            this.checkboxVisibility = visibility;
        }

        /**
         * Caches the row's child views in the row tag so recycled rows skip findViewById.
         */
        class ViewHolder {
            protected CheckBox checkBox;
            protected TextView title;
            protected TextView first;

        }


        /**
         * Binds one Reflection to a row, inflating and wiring a new row only when no recycled view
         * is given.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            View rowView = view;
            final ViewHolder viewHolder;
            if (view == null) {
                LayoutInflater inflater = context.getLayoutInflater();
                rowView = inflater.inflate(R.layout.item_todo, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.checkBox = rowView.findViewById(R.id.checkbox);
                viewHolder.title = rowView.findViewById(R.id.title1);
                viewHolder.first = rowView.findViewById(R.id.first1);
                // The listener is attached once per inflated row and finds its item through the
                // checkbox tag, because a recycled row shows a different position each time.
                viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        int getPosition = (Integer) buttonView.getTag();

                        list.get(getPosition).setSelected(buttonView.isChecked());

                    }
                });
                rowView.setTag(viewHolder);
                rowView.setTag(R.id.checkbox, viewHolder.checkBox);
                rowView.setTag(R.id.title1, viewHolder.title);
                rowView.setTag(R.id.first1, viewHolder.first);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // The tag is updated before setChecked below, since setChecked fires the listener and
            // would otherwise write into the item at the row's previous position.
            viewHolder.checkBox.setTag(position);


            // Answers of more than three words are shown alone, shorter ones after the title: "the
            // quiet river flows" splits into 4 words and is shown alone, while an empty answer
            // splits into one empty token and gets the title prefix.
            if (list.get(position).getAnswer().trim().split("\\s+").length > 3) {
                viewHolder.title.setText(list.get(position).getAnswer());
            } else {

                viewHolder.title.setText(list.get(position).getTitle() + " " + list.get(position).getAnswer());
            }

            // The second text view always repeats the answer, whichever text the first one
            // received.
            viewHolder.first.setText(list.get(position).getAnswer());


            // The box state comes from the item, not the recycled view, so ticks follow the data
            // when rows scroll.
            viewHolder.checkBox.setChecked(list.get(position).isSelected());
            viewHolder.checkBox.setVisibility(checkboxVisibility);

            viewHolder.title.setTypeface(typeFace);
            viewHolder.first.setTypeface(typeFace);


            return rowView;
        }
    }






}

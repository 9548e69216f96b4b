/*
 * Stores saved stories in one SQLite table, one row per story with an auto-numbered id, the prompt
 * title, the answer text and a save-time stamp. The open helper creates the table on first use.
 * Inserts and updates stamp the current time, reads turn every row into a Reflection list, and
 * deletes remove one row by id or all rows.
 */
package com.privovik.Words_Stories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Helper class for the {@link SQLiteDatabase}. Organizes access.
 */
public class DatabaseHelper extends SQLiteOpenHelper {




    // Table name
    private static final String DATABASE_TABLE_NAME = "Story";
    // Columns
    public static final String ColID = "words_Stories";
    public static final String ColTitle = "title";
    public static final String ColDate = "Date";
    public static final String Answer = "answer";

    private Context context;
    // Database version
    private static final int DATABASE_VERSION = 1;

    // Database name
    private static final String DATABASE_NAME = "Words_stories";

    /**
     * Constructor
     * @param context
     */
    DatabaseHelper(Context context) {
        // A null cursor factory gives the default cursors; with version 1, onUpgrade is not
        // reached until this number is raised.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_TABLE = "CREATE TABLE " + DATABASE_TABLE_NAME + " ("
                + ColID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ColTitle + " TEXT, "
                + ColDate + " TEXT, "
                + Answer + " TEXT"
                + ")";
        // Runs only when the database file is first created; AUTOINCREMENT keeps new ids above
        // every id ever used, even after deletes.
        db.execSQL(CREATE_TABLE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /**
     * values[0] is the title and values[1] the answer, and any further elements are ignored.
     * Returns the new row id, or -1 if the insert fails.
     */
    public long addRecord(String[] values){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();


        contentValues.put(ColTitle,values[0]);
        // The English locale keeps the month names and AM/PM the same whatever the device
        // language.
        String date = new SimpleDateFormat("MMMM d, yyyy, hh:mm:ss a", Locale.ENGLISH).format(new Date());
        contentValues.put(ColDate,date);
        contentValues.put(Answer, values[1]);
        return db.insert(DATABASE_TABLE_NAME, null, contentValues);
    }

    /**
     * values[2] must hold the row id as text. The matching row gets the new title and answer, and
     * its date is reset to now, so the date shows the last save rather than the first.
     */
    public void updateRecord(String[] values){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ColTitle,values[0]);
        String date = new SimpleDateFormat("MMMM d, yyyy, hh:mm:ss a", Locale.ENGLISH).format(new Date());
        contentValues.put(ColDate, date);
        contentValues.put(Answer, values[1]);
        db.update(DATABASE_TABLE_NAME, contentValues, ColID + "=?", new String[]{values[2]});

    }
    /**
     * "reverse" in any case sorts by id ascending (oldest first), anything else descending (newest
     * first): ids grow with each saved story, while the date text, led by the month's name, does
     * not sort by time. s must not be null.
     */
    public ArrayList<Reflection> getAllNotes(String s) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Reflection> listItems = new ArrayList<Reflection>();
        Cursor cursor;
        if (s.equalsIgnoreCase("reverse")) {
            cursor = db.query(DATABASE_TABLE_NAME, null, null, null, null, null, ColID + " ASC");
        } else {
            cursor = db.query(DATABASE_TABLE_NAME, null, null, null, null, null, ColID + " DESC");
        }

        // On an empty table moveToFirst is false and an empty list is returned; otherwise each row
        // maps to one Reflection with all four columns.
        if (cursor.moveToFirst()) {
            do {
                Reflection haiku = new Reflection();
                haiku.setId(cursor.getInt(cursor.getColumnIndex(ColID)));
                haiku.setDate(cursor.getString(cursor.getColumnIndex(ColDate)));
                haiku.setTitle(cursor.getString(cursor.getColumnIndex(ColTitle)));
                haiku.setAnswer(cursor.getString(cursor.getColumnIndex(Answer)));
                listItems.add(haiku);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listItems;
    }

    public void deleteNote(long id){

        SQLiteDatabase db = this.getWritableDatabase();

        String iid = String.valueOf(id);
        // The id is a long turned into digits, so the statement is a plain numeric comparison; an
        // unknown id deletes nothing.
        db.execSQL("DELETE FROM " + DATABASE_TABLE_NAME + " WHERE " + ColID + "="+ iid);
        db.close();
    }
    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row but keeps the AUTOINCREMENT counter, so later stories get ids above
        // the old ones.
        db.execSQL("delete from " + DATABASE_TABLE_NAME);
        db.close();
    }
}

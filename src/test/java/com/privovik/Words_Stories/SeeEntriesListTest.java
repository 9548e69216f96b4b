/*
 * Tests the saved-stories list against real rows in the app database: newest or oldest first, the
 * empty case, opening a story, ticking rows to delete them or export them as one PDF behind a
 * storage permission, and rebuilding on rotation. Stories are saved through DatabaseHelper, then
 * their date text is overwritten so the expected strings stay fixed; rows are read by building
 * each adapter view afresh.
 */
package com.privovik.Words_Stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeeEntriesListTest {
    private MainActivity home;
    private DatabaseHelper db;

    @Before
    public void setUp() {
        home = Screens.home();
        // The helper opens the same named database as the screens, so stories saved here appear in
        // them.
        db = new DatabaseHelper(home);
    }

    /** Saves a story with the given date text. */
    private void save(String title, String answer, String date) {
        // addRecord stamps the current time; the update below replaces it by row id, naming the
        // table "Story" directly because the helper's constant is private.
        long id = db.addRecord(new String[]{title, answer});
        ContentValues values = new ContentValues();
        values.put(DatabaseHelper.ColDate, date);
        db.getWritableDatabase().update("Story", values, DatabaseHelper.ColID + "=?",
                new String[]{"" + id});
    }

    private void saveThree() {
        // Saved in this order, so ids rise Rain, Snow, Wind and Wind is newest; the dates differ
        // by one second and end in a space.
        save("Rain", "on the roof tonight again", "December 1, 2026, 10:00:01 ");
        save("Snow", "fell", "December 1, 2026, 10:00:02 ");
        save("Wind", "took the kite", "December 1, 2026, 10:00:03 ");
    }

    private SeeEntriesList open() {
        return Screens.open(home, R.id.saved, SeeEntriesList.class);
    }

    private static ListView list(SeeEntriesList screen) {
        // Runs the work the screen posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(R.id.list);
    }

    /** The first line of each row, top to bottom, as the list's adapter draws it. */
    private static List<String> rows(SeeEntriesList screen) {
        ListView list = list(screen);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView makes the adapter build a new row, so every position is read,
            // whether it is laid out or not.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.title1)).getText().toString());
        }
        return rows;
    }

    private static void longPress(SeeEntriesList screen, int position) {
        ListView list = list(screen);
        // Calls the long-click listener directly, passing the position also as the row id.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position,
                position);
    }

    private static View checkbox(SeeEntriesList screen, int position) {
        // Uses the laid-out child at that index, so position counts rows from the first one shown.
        return list(screen).getChildAt(position).findViewById(R.id.checkbox);
    }

    private static void tick(SeeEntriesList screen, int position) {
        checkbox(screen, position).performClick();
    }

    @Test
    public void listsStoriesNewestFirstAndSortsBothWays() {
        saveThree();
        SeeEntriesList screen = open();
        // The default order is newest first. The expected first lines join title and answer for
        // Wind and Snow but give only the answer for Rain.
        assertEquals(List.of("Wind took the kite", "Snow fell", "on the roof tonight again"),
                rows(screen));

        // Older and newer each show a toast and reorder the rows in place, without reopening the
        // screen.
        Screens.click(screen, R.id.older);
        assertEquals("See oldest first", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("on the roof tonight again", "Snow fell", "Wind took the kite"),
                rows(screen));

        Screens.click(screen, R.id.newone);
        assertEquals("See newest first", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Wind took the kite", "Snow fell", "on the roof tonight again"),
                rows(screen));
    }

    @Test
    public void withNoStoriesTheButtonsSaySoAndOpenTheWriteScreen() {
        // With no stories each of the three buttons shows the same toast and starts the write
        // screen, so a fresh list is opened for each button.
        for (int button : new int[]{R.id.newone, R.id.older, R.id.delete_all}) {
            SeeEntriesList screen = open();
            Screens.click(screen, button);
            assertEquals("Your Story List is empty,Kindly create first",
                    ShadowToast.getTextOfLatestToast());
            Screens.started(screen, Reflect.class);
        }
    }

    @Test
    public void tappingARowOpensThatStory() {
        saveThree();
        SeeEntriesList screen = open();
        ListView list = list(screen);
        // Row 1 is Snow, the second newest; its id travels as a string extra and is matched
        // against getAllNotes, which also sorts newest first.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent story = Screens.started(screen, SeeSavedEntry.class);
        assertEquals("" + db.getAllNotes("").get(1).getId(), story.getStringExtra("id"));
        assertEquals("Snow", story.getStringExtra("title"));
        assertEquals("December 1, 2026, 10:00:02 ", story.getStringExtra("date"));
        assertEquals("fell", story.getStringExtra("answer"));
    }

    @Test
    public void deleteRemovesOnlyTheTickedStories() {
        saveThree();
        SeeEntriesList screen = open();
        // Checkboxes are hidden until a long press; after it the box on row 1 shows, and back
        // hides it again.
        assertEquals(View.GONE, checkbox(screen, 0).getVisibility());
        longPress(screen, 0);
        assertEquals(View.VISIBLE, checkbox(screen, 1).getVisibility());
        screen.onBackPressed();
        assertEquals(View.GONE, checkbox(screen, 1).getVisibility());

        // Confirming with nothing ticked gives a toast and removes nothing.
        longPress(screen, 0);
        Screens.click(screen, R.id.delete_all);
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Kindly select stories to delete", ShadowToast.getTextOfLatestToast());
        assertEquals(3, db.getAllNotes("").size());

        // Ticks Wind and Snow; cancelling the dialog keeps all three, while confirming deletes
        // both, leaving Rain in the database and alone in the redrawn list.
        longPress(screen, 0);
        tick(screen, 0);
        tick(screen, 1);
        Screens.click(screen, R.id.delete_all);
        Screens.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(3, db.getAllNotes("").size());
        Screens.click(screen, R.id.delete_all);
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Selected Stories are deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.getAllNotes("").size());
        assertEquals("Rain", db.getAllNotes("").get(0).getTitle());
        assertEquals(List.of("on the roof tonight again"), rows(screen));

        Screens.click(screen, R.id.back);
        Screens.started(screen, MainActivity.class);
    }

    @Test
    public void downloadWritesTheTickedStoriesIntoOnePdfOnceAllowed() throws Exception {
        saveThree();
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS), "AllReflections");
        home.findViewById(R.id.saved).performClick();
        ActivityController<SeeEntriesList> controller = Screens.start(home, SeeEntriesList.class);
        SeeEntriesList screen = controller.get();
        longPress(screen, 1);
        tick(screen, 1);
        Screens.click(screen, R.id.download_all);
        // The first click only asks for storage permission; no folder exists under Documents
        // before it is granted.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(folder.exists());

        // The permission screen pauses this one; a cancelled request answers with no results.
        controller.pause();
        // A permission result with empty arrays must leave the screen open.
        screen.onRequestPermissionsResult(1, new String[0], new int[0]);
        controller.resume();
        assertFalse(screen.isFinishing());
        Screens.allowStorage();
        // Once granted, the same click writes exactly one PDF, holding the ticked Snow story as
        // date, title and answer lines, and not the unticked Wind.
        Screens.click(screen, R.id.download_all);
        File[] pdfs = folder.listFiles();
        assertEquals(1, pdfs.length);
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(pdfs[0].getPath()), 1);
        assertTrue(text, text.contains("December 1, 2026, 10:00:02\nSnow\nfell"));
        assertFalse(text, text.contains("Wind"));

        // A fresh list has nothing ticked, so download gives a toast and adds no file.
        screen = open();
        Screens.click(screen, R.id.download_all);
        assertEquals("Kindly select stories to download", ShadowToast.getTextOfLatestToast());
        assertEquals(1, folder.listFiles().length);
    }

    @Test
    public void rotatingRebuildsTheScreenWithTheSameStories() {
        saveThree();
        home.findViewById(R.id.saved).performClick();
        ActivityController<SeeEntriesList> controller = Screens.start(home, SeeEntriesList.class);
        SeeEntriesList screen = controller.get();
        // Each rebuild shows newest first again even though older was clicked before the turn;
        // after the last turn older was clicked, so row 0 is Rain.
        for (String turn : new String[]{"+land", "+port"}) {
            RuntimeEnvironment.setQualifiers(turn);
            controller.configurationChange();
            assertEquals(List.of("Wind took the kite", "Snow fell", "on the roof tonight again"),
                    rows(screen));
            Screens.click(screen, R.id.older);
            assertEquals("on the roof tonight again", rows(screen).get(0));
        }
        ListView list = list(screen);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("Rain", Screens.started(screen, SeeSavedEntry.class).getStringExtra("title"));
    }
}

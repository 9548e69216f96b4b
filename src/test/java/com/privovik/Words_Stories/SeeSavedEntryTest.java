/*
 * Tests the single-story screen reached by tapping a row in the saved list: how the story is laid
 * out, rebuilding on rotation, deleting after a confirm dialog, sharing as a JPEG and saving as a
 * PDF once storage is allowed, and editing through one or two dialogs. Each test saves its stories
 * through DatabaseHelper and checks the results by reading them back.
 */
package com.privovik.Words_Stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class SeeSavedEntryTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own home activity and
     * helper.
     */
    private final MainActivity home = Screens.home();
    private final DatabaseHelper db = new DatabaseHelper(home);

    /** Saves one story and opens it as a user does: home, saved stories, a tap on its row. */
    private ActivityController<SeeSavedEntry> open(String title, String answer) {
        // The story just saved is the newest, so it is row 0 of the list, which sorts newest
        // first.
        db.addRecord(new String[]{title, answer});
        SeeEntriesList saved = Screens.open(home, R.id.saved, SeeEntriesList.class);
        ListView list = saved.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        return Screens.start(saved, SeeSavedEntry.class);
    }

    private static String row(SeeSavedEntry screen) {
        ListView list = screen.findViewById(R.id.list);
        // Reads the seesaved text of the first row, built afresh by the adapter.
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.seesaved))
                .getText().toString();
    }

    @Test
    public void showsTheStoryRebuildsOnRotationAndGoesHome() {
        ActivityController<SeeSavedEntry> controller = open("Snow", "fell");
        SeeSavedEntry screen = controller.get();
        // The row is a newline, the title, a blank line, the answer and a final newline.
        assertEquals("\nSnow\n\nfell\n", row(screen));
        db.deleteAll();
        // After the table is cleared, Snow with the answer "Snow falls" shows as the answer alone,
        // followed by two newlines.
        assertEquals("\nSnow falls\n\n", row(open("Snow", "Snow falls").get()));

        for (String turn : new String[]{"+land", "+port"}) {
            RuntimeEnvironment.setQualifiers(turn);
            controller.configurationChange();
            // After each rebuild only the ending, from the title through the answer, is checked.
            assertTrue(row(screen), row(screen).endsWith("Snow\n\nfell\n"));
        }
        Screens.click(screen, R.id.back);
        Screens.started(screen, MainActivity.class);
    }

    @Test
    public void deleteAsksThenRemovesTheStoryAndOpensTheList() {
        SeeSavedEntry screen = open("Snow", "fell").get();
        // Cancelling the confirm dialog keeps the story; confirming deletes it and starts the
        // saved list.
        Screens.click(screen, R.id.delete);
        Screens.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, db.getAllNotes("").size());

        Screens.click(screen, R.id.delete);
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(db.getAllNotes("").isEmpty());
        Screens.started(screen, SeeEntriesList.class);
    }

    /**
     * Native graphics mode makes the bitmap hold real drawn pixels, which the border check reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareOffersTheStoryAsAJpegOnceAllowed() throws Exception {
        SeeSavedEntry screen = open("Snow", "fell").get();
        // Without permission the click only requests it: the one started activity is the
        // permission request, and no chooser follows.
        Screens.click(screen, R.id.share);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());

        Screens.allowStorage();
        Screens.click(screen, R.id.share);
        // Once allowed, the chooser wraps an image/jpeg send whose stream Uri opens and yields at
        // least one byte.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = screen.getContentResolver().openInputStream(image)) {
            assertTrue(in.read() >= 0);
        }

        // The text is drawn 5 pixels in, and the image leaves room for it on every side.
        Bitmap text = screen.textAsBitmap("WWW");
        // Every pixel on the bitmap's outer border must be white, so none of the text touches an
        // edge.
        for (int x = 0; x < text.getWidth(); x++) {
            for (int y = 0; y < text.getHeight(); y++) {
                boolean edge = x == 0 || y == 0 || x == text.getWidth() - 1
                        || y == text.getHeight() - 1;
                assertTrue(x + "," + y, !edge || text.getPixel(x, y) == Color.WHITE);
            }
        }
    }

    @Test
    public void downloadSavesTheStoryAsAPdfNamedByItsTitle() throws Exception {
        Screens.allowStorage();
        SeeSavedEntry screen = open("Snow", "fell").get();
        Screens.click(screen, R.id.download);
        // The PDF is written to Documents/Story under the story's title and holds the title, a
        // blank line and the answer.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS), "Story/Snow.pdf");
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1);
        assertTrue(text, text.contains("Snow\n\nfell"));
    }

    @Test
    public void editSavesTheChangesFromOneOrTwoDialogs() {
        // With this answer a single dialog titled "Edit the word story" appears, and its text
        // replaces both title and answer; cancelling changes nothing, while confirming saves and
        // starts home.
        SeeSavedEntry screen = open("Snow", "fell on the hills").get();
        Screens.click(screen, R.id.edit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Edit the word story", shadowOf(dialog).getTitle());
        ((EditText) shadowOf(dialog).getView()).setText("melted on the hills");
        Screens.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("fell on the hills", db.getAllNotes("").get(0).getAnswer());
        Screens.click(screen, R.id.edit);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView())
                .setText("melted on the hills");
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        Reflection story = db.getAllNotes("").get(0);
        assertEquals("melted on the hills", story.getTitle());
        assertEquals("melted on the hills", story.getAnswer());
        Screens.started(screen, MainActivity.class);

        db.deleteAll();
        // With the answer "fell" two dialogs follow in turn: the first sets the title, the second
        // the answer, and both are saved before home starts.
        screen = open("Snow", "fell").get();
        Screens.click(screen, R.id.edit);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Edit the idea first", shadowOf(dialog).getTitle());
        ((EditText) shadowOf(dialog).getView()).setText("Rain");
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Now Edit the word story", shadowOf(dialog).getTitle());
        ((EditText) shadowOf(dialog).getView()).setText("poured");
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        story = db.getAllNotes("").get(0);
        assertEquals("Rain", story.getTitle());
        assertEquals("poured", story.getAnswer());
        Screens.started(screen, MainActivity.class);
    }
}

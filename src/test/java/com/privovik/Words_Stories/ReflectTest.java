/*
 * Drives the write screen: prompts come from a raw resource with one prompt per line, the next
 * button changes the prompt, titles already saved are not offered, and submit stores the typed
 * story under the prompt shown.
 */
package com.privovik.Words_Stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ReflectTest {

    /**
     * The prompt on screen. Robolectric's ViewAnimator shadow keeps the displayed child apart from
     * the one that TextSwitcher.setText writes to, so the switcher's current view can be blank
     * here; t holds the same prompt, as on a device.
     */
    private static String prompt(Reflect screen) {
        return screen.t.getText().toString();
    }

    private static List<String> prompts() {
        return new BufferedReader(new InputStreamReader(RuntimeEnvironment.getApplication()
                .getResources().openRawResource(R.raw.reflective_moments_prompts)))
                .lines().collect(Collectors.toList());
    }

    @Test
    public void offersOnlyPromptsNotYetSavedAndNextShowsAnother() {
        // At xxhdpi one dp is three pixels, so the prompt's text size must equal the resource's
        // value after scaling, not its raw number.
        RuntimeEnvironment.setQualifiers("xxhdpi");
        Reflect screen = Screens.open(Screens.home(), R.id.write, Reflect.class);
        assertEquals(screen.getResources().getDimensionPixelSize(R.dimen.text_size),
                screen.t.getTextSize(), 0);
        Set<String> shown = new HashSet<>();
        // Thirty clicks must show more than one distinct prompt, and every prompt shown must be a
        // line of the resource.
        for (int i = 0; i < 30; i++) {
            shown.add(prompt(screen));
            screen.findViewById(R.id.next).performClick();
        }
        assertTrue(prompts().containsAll(shown));
        assertTrue(shown.size() > 1);

        // Saving every prompt but the last leaves exactly one unsaved, so a freshly opened screen
        // must show it and next must keep showing it.
        List<String> saved = new ArrayList<>(prompts());
        String left = saved.remove(saved.size() - 1);
        DatabaseHelper db = new DatabaseHelper(screen);
        for (String title : saved) {
            db.addRecord(new String[]{title, "a story"});
        }
        // A new screen is opened so that the titles saved above are taken into account.
        screen = Screens.open(Screens.home(), R.id.write, Reflect.class);
        assertEquals(left, prompt(screen));
        screen.findViewById(R.id.next).performClick();
        assertEquals(left, prompt(screen));
    }

    @Test
    public void submitSavesTheStoryUnderThePromptButNotBlankText() {
        Reflect screen = Screens.open(Screens.home(), R.id.write, Reflect.class);
        EditText field = screen.findViewById(R.id.third);
        DatabaseHelper db = new DatabaseHelper(screen);

        // Spaces alone count as blank: an error is set on the field and nothing is stored.
        field.setText("   ");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Field cannot be blank", field.getError().toString());
        assertTrue(db.getAllNotes("").isEmpty());

        field.setText("Rain on the roof");
        screen.findViewById(R.id.submit).performClick();
        List<Reflection> stories = db.getAllNotes("");
        assertEquals(1, stories.size());
        // The stored title is the prompt on screen, the answer is the typed text, and the field is
        // emptied afterwards.
        assertEquals(prompt(screen), stories.get(0).getTitle());
        assertEquals("Rain on the roof", stories.get(0).getAnswer());
        assertEquals("", field.getText().toString());

        screen.findViewById(R.id.back).performClick();
        Screens.started(screen, MainActivity.class);
        assertTrue(screen.isFinishing());
    }
}

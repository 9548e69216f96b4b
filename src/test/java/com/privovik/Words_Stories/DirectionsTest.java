/*
 * Opens help from the home screen and checks its one text view: the exact joined text of ten
 * strings, two bold spans over the two headings, the font, and that back starts home and finishes
 * the help screen.
 */
package com.privovik.Words_Stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectionsTest {

    @Test
    public void showsTheHelpTextWithBoldHeadingsAndGoesHome() {
        Directions help = Screens.open(Screens.home(), R.id.help, Directions.class);
        TextView text = help.findViewById(R.id.seesaved);
        // The list follows the order in which the screen joins the parts, not their numbering: p7
        // comes before title3 and p8, and p6 comes last.
        int[] parts = {R.string.title, R.string.p1, R.string.p2, R.string.p3, R.string.p4,
                R.string.p5, R.string.p7, R.string.title3, R.string.p8, R.string.p6};
        StringBuilder expected = new StringBuilder();
        for (int part : parts) {
            expected.append(help.getString(part));
        }
        assertEquals(expected.toString(), text.getText().toString());

        Spanned shown = (Spanned) text.getText();
        String heading2 = help.getString(R.string.title3);
        int start2 = expected.indexOf(heading2);
        // Exactly two StyleSpans are expected: the first runs from 0 to the end of the title, the
        // second covers the first occurrence of title3 in the joined text.
        StyleSpan[] bold = shown.getSpans(0, shown.length(), StyleSpan.class);
        assertEquals(2, bold.length);
        assertEquals(0, shown.getSpanStart(bold[0]));
        assertEquals(help.getString(R.string.title).length(), shown.getSpanEnd(bold[0]));
        assertEquals(start2, shown.getSpanStart(bold[1]));
        assertEquals(start2 + heading2.length(), shown.getSpanEnd(bold[1]));
        assertEquals(Typeface.BOLD, bold[1].getStyle());
        // Robolectric's typeface shadow reports the asset path as the family name.
        assertEquals("fonts/Times_New_Roman_Normal.ttf",
                shadowOf(text.getTypeface()).getFontDescription().getFamilyName());

        help.findViewById(R.id.back).performClick();
        Screens.started(help, MainActivity.class);
        assertTrue(help.isFinishing());
    }
}

/*
 * Checks the reading-style sheet that MainActivity shows by searching the window's view tree for
 * texts. Every search must match exactly one view, and the clickable part of a button is the
 * label's parent, the container that the button makes around its text. The tests read the sheet's
 * headings, the size shown and the preview's size and colour, and how the paper-mode options are
 * laid out and selected.
 */
package app.bible.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reading-style sheet in MainActivity: its parts, the size buttons and the paper-mode grid. */
@RunWith(RobolectricTestRunner.class)
public class ReadingStyleSheetTest {
    private final View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();

    private View find(String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The text is the failure message, so a missing or repeated text names itself.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    private View option(PaperMode mode) {
        // The label's parent is the button container that holds the click listener and the
        // selected state.
        return (View) find(mode.label).getParent();
    }

    private TextView preview() {
        return (TextView) find("In the beginning was the Word");
    }

    @Test
    public void showsTheSheetWithModesInRowsOfTwo() {
        find("Reading Style & Paper Mode");
        find("Applies across Bible, Hymns, Service Book & Lessons");
        // The preview starts at size 18, and "18" is shown as the current size.
        assertEquals(18, preview().getTextSize(), 0);
        find("18");
        HashSet<Object> rows = new HashSet<>();
        for (PaperMode mode : PaperMode.ENTRIES) {
            LinearLayout row = (LinearLayout) option(mode).getParent();
            assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
            assertEquals(2, row.getChildCount());
            rows.add(row);
            // At start only the WHITE mode is selected.
            assertEquals(mode.label, mode == PaperMode.WHITE, option(mode).isSelected());
        }
        // Each row is horizontal with two options, and all the modes fall into two rows.
        assertEquals(2, rows.size());
    }

    @Test
    public void sizeButtonsStepTheSizeUpAndDown() {
        ((View) find("A+").getParent()).performClick();
        find("19");
        assertEquals(19, preview().getTextSize(), 0);
        ((View) find("A\u2212").getParent()).performClick();
        find("18");
        assertEquals(18, preview().getTextSize(), 0);
    }

    @Test
    public void clickingAModeSelectsAndPreviewsIt() {
        option(PaperMode.GREY).performClick();
        for (PaperMode mode : PaperMode.ENTRIES) {
            assertEquals(mode.label, mode == PaperMode.GREY, option(mode).isSelected());
        }
        // The mode's ink is an ARGB long, and casting it to int gives the Android colour the
        // preview uses.
        assertEquals((int) PaperMode.GREY.ink, preview().getCurrentTextColor());
    }
}

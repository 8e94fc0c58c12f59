/*
 * Starts the app: builds the view model, makes a vertical LinearLayout the whole content, and
 * draws the reading-style sheet into it. The sheet's two callbacks store a new text size or paper
 * mode in this activity's fields and redraw the sheet from scratch. Those two fields are the only
 * state the sheet is built from.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.bible.ui.PaperMode;
import app.bible.ui.ReadingStyleSheetContent;

import kotlin.Unit;

import viewmodel.MainViewModel;

/**
 * The app's start: creates the view model and shows the reading-style sheet, composing it again
 * whenever the reader changes the text size or the paper mode.
 */
public final class MainActivity extends Activity {
    /**
     * DatabaseActionsTest reads this to drive actions on a launched activity's view model.
     */
    public MainViewModel viewModel;
    private PaperMode paperMode = PaperMode.WHITE;
    private float textSize = 18;
    private LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new MainViewModel(getApplicationContext());
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        showReadingStyleSheet();
    }

    private void showReadingStyleSheet() {
        // Clearing first keeps each redraw from stacking a second sheet under the old one.
        root.removeAllViews();
        ReadingStyleSheetContent sheet = new ReadingStyleSheetContent(paperMode, textSize, size -> {
            // The callback's argument arrives as an Object, so it is cast back before the redraw
            // reads the field.
            textSize = (Float) size;
            showReadingStyleSheet();
            return Unit.INSTANCE;
        }, mode -> {
            paperMode = (PaperMode) mode;
            showReadingStyleSheet();
            return Unit.INSTANCE;
        });
        sheet.invoke(new layouts.ColumnContentScope(), new runtime.SlotComposer(root), 0);
    }
}

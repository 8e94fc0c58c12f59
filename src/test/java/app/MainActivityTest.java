/*
 * Launches the app through its launcher intent under Robolectric. Checks that it opens
 * MainActivity with the expected package and target SDK, and shows the title of the reading-style
 * sheet.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, through the manifest's launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherIntentOpensTheReadingStyleSheet() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the launcher intent resolves to any other activity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so onCreate has already
        // drawn the sheet.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertEquals("app.church", activity.getPackageName());
        assertEquals(34, activity.getApplicationInfo().targetSdkVersion);
        ArrayList<View> titles = new ArrayList<>();
        // Matches views whose text contains this string, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(titles, "Reading Style & Paper Mode",
                View.FIND_VIEWS_WITH_TEXT);
        assertFalse(titles.isEmpty());
    }
}

/*
 * Checks what AppResourceProvider gives for each kind when it is invoked with no arguments. Kinds
 * 1, 0 and 16 give named vector icons, each drawing one opaque rectangle in a colour of its own.
 * Kinds 19 and 20 give reflective SQLite session methods, kind 17 throws and kind 18 gives true.
 */
package app.bible.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.CancellationSignal;

import graphics.VectorIcon;

import java.lang.reflect.Method;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCanvas;

/** The values AppResourceProvider gives by kind: icons, SQLite session look-ups and the fixed cases. */
@RunWith(RobolectricTestRunner.class)
public class AppResourceProviderTest {

    @Test
    public void iconsAreNamedAndDrawInTheirOwnColours() {
        HashSet<Object> names = new HashSet<>();
        HashSet<Object> colours = new HashSet<>();
        for (int kind : new int[] {1, 0, 16}) {
            // Each kind makes its own provider, and invoke builds the value for that kind.
            VectorIcon icon = (VectorIcon) new AppResourceProvider(kind).invoke();
            Canvas canvas = new Canvas(Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888));
            icon.drawable.setBounds(0, 0, 24, 24);
            icon.drawable.draw(canvas);
            // The shadow canvas records draw calls rather than pixels, so the paint of each
            // rectangle can be read back.
            ShadowCanvas drawn = Shadows.shadowOf(canvas);
            assertEquals(1, drawn.getRectPaintHistoryCount());
            int colour = drawn.getDrawnRect(0).paint.getColor();
            // An alpha of 255 means the icon colour is fully opaque.
            assertEquals(255, Color.alpha(colour));
            names.add(icon.name);
            colours.add(colour);
        }
        assertEquals("ServiceBook", ((VectorIcon) new AppResourceProvider(1).invoke()).name);
        assertEquals(3, names.size());
        // Three kinds give three distinct names and three distinct colours, so no two icons share
        // either.
        assertEquals(3, colours.size());
    }

    @Test
    public void sqliteSessionMethodsAreFound() {
        assertEquals("getThreadSession", ((Method) new AppResourceProvider(19).invoke()).getName());
        Method begin = (Method) new AppResourceProvider(20).invoke();
        assertEquals("beginTransaction", begin.getName());
        // The full parameter list tells which beginTransaction overload was found.
        assertArrayEquals(new Class<?>[] {int.class, SQLiteTransactionListener.class, int.class,
                CancellationSignal.class}, begin.getParameterTypes());
    }

    @Test
    public void kind17ThrowsAndKind18IsTrue() {
        assertThrows(IllegalStateException.class, () -> new AppResourceProvider(17).invoke());
        assertEquals(Boolean.TRUE, new AppResourceProvider(18).invoke());
    }
}

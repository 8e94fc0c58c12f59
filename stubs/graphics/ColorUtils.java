// Stand-in for the UI toolkit's colour conversion.
package graphics;

/** Colours are plain ARGB longs; (int) of one gives the Android colour. */
public final class ColorUtils {
    public static long fromArgb(long argb) {
        return argb;
    }
}

// Stand-in for the UI toolkit's border-stroke factory.
package components;

/** Gives borders. */
public final class BorderUtils {
    public static foundation.ButtonBorder border(float width, long color) {
        return new foundation.ButtonBorder(width, color);
    }
}

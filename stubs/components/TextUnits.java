// Stand-in for the UI toolkit's text units.
package components;

/** A text size is the float bits of its sp value as a long; 0L means unspecified. */
public final class TextUnits {
    public static long sp(float value) {
        return Float.floatToIntBits(value);
    }
}

// Stand-in for the UI toolkit's named colours.
package graphics;

/** Named colours as ARGB longs. */
public final class Colors {
    public static final long MUTED = 0xFF64748BL;
}

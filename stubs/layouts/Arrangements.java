// Stand-in for the UI toolkit's arrangement constants.
package layouts;

/** Children packed at the start, with no gap. */
public final class Arrangements {
    public static final VerticalSpacing STACK = new SpacedBy(0);
    public static final HorizontalSpacing HORIZONTAL = new SpacedBy(0);
}

package theme;

/** The app's own colours, as ARGB longs. */
public final class ColorPalette {
    public static final long TITLE_TEXT = 0xFF1E293BL;
    public static final long BUTTON_FILL = 0xFFE2E8F0L;
}

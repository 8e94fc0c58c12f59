// Stand-in for the UI toolkit's text style.
package typography;

/** A text style; only its size (see TextUnits.sp) is used. */
public final class TextStyleSpec {
    public final long fontSize;

    public TextStyleSpec(long fontSize) {
        this.fontSize = fontSize;
    }
}

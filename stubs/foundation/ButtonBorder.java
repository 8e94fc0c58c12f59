// Stand-in for the UI toolkit's border stroke.
package foundation;

/** A border's width in dp and ARGB colour; carried, not drawn. */
public final class ButtonBorder {
    public final float width;
    public final long color;

    public ButtonBorder(float width, long color) {
        this.width = width;
        this.color = color;
    }
}

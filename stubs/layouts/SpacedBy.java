// Stand-in for the UI toolkit's spaced-by arrangement.
package layouts;

/** A fixed gap between children, in dp; carried, not laid out. */
public final class SpacedBy implements VerticalSpacing, HorizontalSpacing {
    public final float space;

    public SpacedBy(float space) {
        this.space = space;
    }
}

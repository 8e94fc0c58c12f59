// Stand-in for the UI toolkit's rounded-corner shape.
package shapes;

/** Corners rounded by a radius in dp; carried, not drawn. */
public final class RoundedShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}

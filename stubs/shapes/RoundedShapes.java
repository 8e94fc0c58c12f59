// Stand-in for the UI toolkit's rounded-corner shape factory.
package shapes;

/** Gives rounded shapes. */
public final class RoundedShapes {
    public static RoundedShape of(float radius) {
        return new RoundedShape(radius);
    }
}

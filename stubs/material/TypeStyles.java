// Stand-in for the UI toolkit's typography set.
package material;

/** The theme's text styles. */
public final class TypeStyles {
    public final typography.TextStyleSpec caption = new typography.TextStyleSpec(components.TextUnits.sp(12));
}

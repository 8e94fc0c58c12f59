// Stand-in for the UI toolkit's horizontal arrangement.
package layouts;

/** How a row spaces its children. */
public interface HorizontalSpacing {
}

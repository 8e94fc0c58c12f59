// Stand-in for the UI toolkit's vertical arrangement.
package layouts;

/** How a column spaces its children. */
public interface VerticalSpacing {
}

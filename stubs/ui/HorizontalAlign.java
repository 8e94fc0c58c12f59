// Stand-in for the UI toolkit's horizontal alignment.
package ui;

/** How a column places its children across. */
public final class HorizontalAlign {
}

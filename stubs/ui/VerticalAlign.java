// Stand-in for the UI toolkit's vertical alignment.
package ui;

/** How a row places its children up and down. */
public final class VerticalAlign {
}

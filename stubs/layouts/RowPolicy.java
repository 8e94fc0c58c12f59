// Stand-in for the UI toolkit's row measure policy.
package layouts;

/** Makes a node a row. */
public final class RowPolicy {
}

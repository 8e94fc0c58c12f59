// Stand-in for the UI toolkit's column measure policy.
package layouts;

/** Makes a node a column. */
public final class ColumnPolicy {
}

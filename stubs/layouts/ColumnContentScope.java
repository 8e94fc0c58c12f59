// Stand-in for the UI toolkit's column scope.
package layouts;

/** The receiver of content laid out in a column. */
public final class ColumnContentScope {
}

// Stand-in for the UI toolkit's column measure-policy factory.
package layouts;

/** Gives a column's measure policy. */
public final class ColumnPolicies {
    public static ColumnPolicy of(VerticalSpacing spacing, ui.HorizontalAlign align, runtime.SlotComposer composer, int changed) {
        return new ColumnPolicy();
    }
}

// Stand-in for the UI toolkit's row measure-policy factory.
package layouts;

/** Gives a row's measure policy. */
public final class RowPolicies {
    public static RowPolicy of(HorizontalSpacing spacing, ui.VerticalAlign align, runtime.SlotComposer composer, int changed) {
        return new RowPolicy();
    }
}

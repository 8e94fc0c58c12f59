// Stand-in for the UI toolkit's row scope.
package layouts;

/** The receiver of row content; gives children a share of the row. */
public final class RowWeights {
    public static final RowWeights INSTANCE = new RowWeights();

    public ui.ModifierChain weight(ui.ModifierChain modifier, float weight) {
        return modifier;
    }
}

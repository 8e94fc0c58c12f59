// Stand-in for the UI toolkit's weight modifier element.
package androidx.compose.foundation.layout;

/** A child's share of its row; carried, not laid out. */
public final class LayoutWeightElement {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    public ui.ModifierChain then(ui.ModifierChain modifier) {
        return modifier;
    }
}

// Stand-in for the UI toolkit's shared node helpers.
package shared;

/** Row policy with a gap, and the key-hash write. */
public final class NodeHelpers {
    public static layouts.RowPolicy spacedRowPolicy(float space, ui.VerticalAlign align, runtime.SlotComposer composer, int changed) {
        return new layouts.RowPolicy();
    }

    public static void updateKeyHash(int hash, runtime.SlotComposer composer, int value, nodes.NodeSetter setter) {
        // Views hold no key hash, so there is nothing to write.
    }
}

// Stand-in for the UI toolkit's node property updater.
package runtime;

import android.widget.LinearLayout;

/** Applies a property to the current node. */
public final class NodeUpdater {
    public static void set(Object value, nodes.NodeSetter setter, SlotComposer composer) {
        // Only the measure policy shows in views: it makes the node a column or a row.
        if (setter == nodes.NodeSetters.SET_MEASURE_POLICY) {
            ((LinearLayout) composer.currentGroup()).setOrientation(
                    value instanceof layouts.RowPolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }
    }
}

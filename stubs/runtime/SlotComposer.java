// Stand-in for the UI toolkit's composer: builds real Android views.
package runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Composes straight into views under a root group; with no slot table, every pass inserts anew. */
public final class SlotComposer {
    public final boolean inserting = true;
    public final int compoundKeyHash = 0;
    private ViewGroup current;

    public SlotComposer(ViewGroup root) {
        current = root;
    }

    /** The group that new views go into. */
    public ViewGroup currentGroup() {
        return current;
    }

    public void createNode(nodes.NodeConstructor constructor) {
        LinearLayout node = new LinearLayout(current.getContext());
        current.addView(node);
        current = node;
    }

    /** Closes the current node when isNode, else a group, which needs nothing. */
    public void end(boolean isNode) {
        if (isNode) {
            current = (ViewGroup) current.getParent();
        }
    }

    public Object consume(LocalKey local) {
        return local.defaultValue;
    }

    public LocalsMap currentLocals() {
        return new LocalsMap();
    }

    public Object rememberedValue() {
        return Slots.EMPTY;
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean isSkipping() {
        return false;
    }

    public void updateRememberedValue(Object value) {
    }

    public void startReplaceGroup(int key) {
    }

    public void startNode() {
    }

    public void useNode() {
    }

    public void skipToEnd() {
    }
}

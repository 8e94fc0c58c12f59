// Stand-in for the coroutine library's read-only view of a state holder.
package state;

/** Exposes a state slot to readers without letting them set it. */
public final class ReadOnlyState {
    public final MutableStateSlot source;

    public ReadOnlyState(MutableStateSlot source) {
        this.source = source;
    }
}

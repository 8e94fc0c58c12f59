// Stand-in for the coroutine library's mutable state holder; hands on to a kotlinx MutableStateFlow.
package state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A value that observers of its flow see change. */
public final class MutableStateSlot {
    private final MutableStateFlow<Object> flow;

    public MutableStateSlot(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    /** Sets the value; with an expected value, only while the value is still that one. */
    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}

// Stand-in for the Kotlin runtime's lazy value; hands on to kotlin-stdlib's lazy.
package core;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A value made by its factory on first use and kept. */
public final class LazyValue {
    private final Lazy<Object> value;

    public LazyValue(kotlin.jvm.functions.Function0 factory) {
        this.value = LazyKt.lazy(factory::invoke);
    }

    public Object getValue() {
        return value.getValue();
    }
}

// Stand-in for the UI toolkit's composition-local key.
package runtime;

/** A composition local; nothing is ever provided, so it always reads as its default. */
public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

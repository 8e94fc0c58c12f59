// Stand-in for the UI toolkit's typography local.
package material;

/** The composition local holding the text styles. */
public final class TypeStyleLocals {
    public static final runtime.LocalKey TYPE_STYLES = new runtime.LocalKey(new TypeStyles());
}

// Stand-in for the UI toolkit's scrolling modifier and state.
package components;

/** Vertical scrolling; carried, not laid out. */
public final class ScrollModifiers {
    public static ui.ModifierChain verticalScroll(ui.ModifierChain modifier, Object state, boolean enabled) {
        return modifier;
    }

    public static Object rememberScrollState(runtime.SlotComposer composer) {
        return new Object();
    }
}

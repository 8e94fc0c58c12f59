// Stand-in for the UI toolkit's size modifiers.
package androidx.compose.foundation.layout;

/** Fill-width and height modifiers; carried, not laid out. */
public final class c_2 {
    public static final ui.ModifierChain b = ui.ModifierRoot.EMPTY;

    public static ui.ModifierChain e(ui.ModifierChain modifier, float fraction) {
        return modifier;
    }

    public static ui.ModifierChain g(ui.ModifierChain modifier, float height) {
        return modifier;
    }
}

// Stand-in for the UI toolkit's size modifiers.
package androidx.compose.foundation.layout;

/** Fill and height modifiers; carried, not laid out. */
public final class SizeModifiers {
    public static final ui.ModifierChain FILL_MAX_HEIGHT = ui.ModifierRoot.EMPTY;

    public static ui.ModifierChain fillMaxWidth(ui.ModifierChain modifier, float fraction) {
        return modifier;
    }

    public static ui.ModifierChain height(ui.ModifierChain modifier, float height) {
        return modifier;
    }

    public static ui.ModifierChain height(ui.ModifierChain modifier, layouts.IntrinsicExtent extent) {
        return modifier;
    }
}

// Stand-in for the UI toolkit's padding modifiers.
package androidx.compose.foundation.layout;

/** Padding modifiers; bits of defaults mark the sides left at their default. Carried, not laid out. */
public final class PaddingModifiers {
    public static ui.ModifierChain padding(ui.ModifierChain modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static ui.ModifierChain padding(ui.ModifierChain modifier, float start, float top, float end, float bottom,
            int defaults) {
        return modifier;
    }
}

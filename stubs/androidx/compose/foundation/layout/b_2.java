// Stand-in for the UI toolkit's padding and intrinsic-size modifiers.
package androidx.compose.foundation.layout;

/** Padding and intrinsic-size modifiers; carried, not laid out. */
public final class b_2 {
    public static ui.ModifierChain f(ui.ModifierChain modifier, layouts.IntrinsicExtent extent) {
        return modifier;
    }

    public static ui.ModifierChain j(ui.ModifierChain modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static ui.ModifierChain l(ui.ModifierChain modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}

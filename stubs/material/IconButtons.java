// Stand-in for the UI toolkit's buttons: containers of real views.
package material;

import android.view.View;

import kotlin.jvm.functions.Function3;

/** Outlined (clickable) and filled (plain) containers, each a row with its content inside. */
public final class IconButtons {
    public static void outlined(kotlin.jvm.functions.Function0 onClick, ui.ModifierChain modifier, boolean enabled,
            shapes.RoundedShape shape, long fill, long contentColor, float elevation, float pressedElevation,
            foundation.ButtonBorder border, Object padding, Function3 content, runtime.SlotComposer composer,
            int changed, int defaults) {
        composer.createNode(nodes.NodeSetters.CONSTRUCTOR);
        View box = composer.currentGroup();
        box.setBackgroundColor((int) fill);
        // Bit 0x4 set means enabled was left out, and its default is true.
        box.setEnabled(enabled || (defaults & 0x4) != 0);
        box.setOnClickListener(v -> onClick.invoke());
        content.invoke(layouts.RowWeights.INSTANCE, composer, 0);
        composer.end(true);
    }

    public static void filled(ui.ModifierChain modifier, shapes.RoundedShape shape, long fill, long contentColor,
            float elevation, float shadow, foundation.ButtonBorder border, Function3 content,
            runtime.SlotComposer composer, int changed, int defaults) {
        composer.createNode(nodes.NodeSetters.CONSTRUCTOR);
        composer.currentGroup().setBackgroundColor((int) fill);
        content.invoke(layouts.RowWeights.INSTANCE, composer, 0);
        composer.end(true);
    }
}

/*
 * Draws the paper controls of the reading-style sheet as buttons coloured by a PaperMode: a filled
 * preview box and a bordered, selectable option.
 */
package components;

import android.view.ViewGroup;

import app.bible.ui.PaperMode;
import kotlin.jvm.functions.Function3;
import material.IconButtons;
import runtime.SlotComposer;

/** The paper preview and the paper-mode options of the reading-style sheet. */
public final class BottomSheetComponents {
    public static void paperPreview(PaperMode mode, ui.ModifierChain modifier, Object extra, boolean flag,
            Function3 content, SlotComposer composer, int changed) {
        // The corners have radius 12; the fill is the mode's paper colour and the content uses its
        // ink.
        IconButtons.filled(modifier, shapes.RoundedShapes.of(12), mode.paper, mode.ink, 0F, 0F, null, content,
                composer, 0, 0);
    }

    public static void paperModeOption(PaperMode mode, boolean selected, kotlin.jvm.functions.Function0 onClick,
            ui.ModifierChain modifier, SlotComposer composer, int changed) {
        Function3 label = (scope, c, flags) -> {
            // A selected option shows a check mark before its label.
            material.TextComponents.text((selected ? "\u2713 " : "") + mode.label, null, mode.ink, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        IconButtons.outlined(onClick, modifier, true, shapes.RoundedShapes.of(10), mode.paper, mode.ink, 0F, 0F,
                BorderUtils.border(selected ? 2 : 1, mode.ink), null, label, composer, 0, 0);
        // This relies on the button just added being the last child of the composer's current
        // group, so that view carries the selected state.
        ViewGroup group = composer.currentGroup();
        group.getChildAt(group.getChildCount() - 1).setSelected(selected);
    }
}

/*
 * Draws one fixed sample verse in the given paper mode's ink colour at the given text size, so the
 * reader sees how their choices look.
 */
package app.bible.ui;

/** The preview's sample verse, in the mode's ink at the chosen text size. */
public final class PaperPreviewContent implements kotlin.jvm.functions.Function3 {
    public final PaperMode mode;
    public final float size;

    public PaperPreviewContent(PaperMode mode, float size) {
        this.mode = mode;
        this.size = size;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only the text, colour, size and composer are set here; the scope and changed arguments
        // are not read.
        material.TextComponents.text("In the beginning was the Word, and the Word was with God.", null, mode.ink,
                components.TextUnits.sp(size), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (runtime.SlotComposer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

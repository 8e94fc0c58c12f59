/*
 * Draws a text size as a whole number in 16 sp, title-coloured text.
 */
package app.bible.ui;

/** Shows the current text size between the size buttons. */
public final class TextSizeLabel implements kotlin.jvm.functions.Function3 {
    public final float size;

    public TextSizeLabel(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The cast drops the fraction, so both 18.0 and 18.7 show as 18.
        material.TextComponents.text(String.valueOf((int) size), null, theme.ColorPalette.TITLE_TEXT,
                components.TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (runtime.SlotComposer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

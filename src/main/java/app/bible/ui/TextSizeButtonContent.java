/*
 * Holds the labels of the two text-size buttons as shared instances and draws the held label in
 * heavy, 16 sp, title-coloured text.
 */
package app.bible.ui;

/** The label of the smaller (LEFT) or larger (RIGHT) text-size button. */
public final class TextSizeButtonContent implements kotlin.jvm.functions.Function3 {
    public static final TextSizeButtonContent LEFT = new TextSizeButtonContent("A\u2212");
    public static final TextSizeButtonContent RIGHT = new TextSizeButtonContent("A+");

    public final String label;

    /**
     * The constructor is private, so LEFT and RIGHT are the only instances.
     */
    private TextSizeButtonContent(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        material.TextComponents.text(label, null, theme.ColorPalette.TITLE_TEXT, components.TextUnits.sp(16), null,
                fonts.FontWeightSpec.HEAVY, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (runtime.SlotComposer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

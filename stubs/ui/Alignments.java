// Stand-in for the UI toolkit's alignment constants.
package ui;

/** The alignments the sheet uses. */
public final class Alignments {
    public static final HorizontalAlign COLUMN_ALIGN = new HorizontalAlign();
    public static final VerticalAlign ROW_ALIGN = new VerticalAlign();
    public static final VerticalAlign CHIP_ROW_ALIGN = new VerticalAlign();
}

// Stand-in for the UI toolkit's text component: adds a TextView.
package material;

import android.graphics.Typeface;
import android.widget.TextView;

/** Shows a text in the current group; only text, colour, size and weight are applied. */
public final class TextComponents {
    public static void text(String text, ui.ModifierChain modifier, long color, long fontSize, Object fontStyle,
            fonts.FontWeightSpec fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onLayout,
            typography.TextStyleSpec style, runtime.SlotComposer composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.currentGroup().getContext());
        view.setText(text);
        if (color != 0L) {
            view.setTextColor((int) color);
        }
        long size = fontSize == 0L && style != null ? style.fontSize : fontSize;
        if (size != 0L) {
            view.setTextSize(Float.intBitsToFloat((int) size));
        }
        if (fontWeight == fonts.FontWeightSpec.HEAVY) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        composer.currentGroup().addView(view);
    }
}

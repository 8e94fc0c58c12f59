package icons;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** Placeholder icon art: one solid square whose colour comes from the icon's number, so icons tell apart. */
public final class PathBuilder {
    public final int color;

    public PathBuilder(int n) {
        color = Color.rgb(n * 8, 255 - n * 8, 160);
    }

    public Drawable draw() {
        return new ColorDrawable(color);
    }
}

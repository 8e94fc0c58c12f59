package icons;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/** Placeholder icon art: one solid circle whose colour comes from the icon's number, so icons tell apart. */
public final class PathBuilder {
    public final int color;

    public PathBuilder(int n) {
        color = Color.rgb(n * 8, 255 - n * 8, 160);
    }

    public Drawable draw() {
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(color);
        circle.setIntrinsicWidth(24);
        circle.setIntrinsicHeight(24);
        return circle;
    }
}

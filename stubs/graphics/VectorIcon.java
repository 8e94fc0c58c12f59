// Stand-in for the UI toolkit's vector image.
package graphics;

import android.graphics.drawable.Drawable;

/** A named icon and the drawable that shows it. */
public final class VectorIcon {
    public final String name;
    public final Drawable drawable;

    public VectorIcon(String name, Drawable drawable) {
        this.name = name;
        this.drawable = drawable;
    }
}

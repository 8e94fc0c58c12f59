package app.bible.ui;

/** Builds a named icon from its art. */
public final class IconFactory {
    public static graphics.VectorIcon build(String name, icons.PathBuilder art) {
        return new graphics.VectorIcon(name, art.draw());
    }
}

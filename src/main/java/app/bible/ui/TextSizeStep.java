package app.bible.ui;

/** Click of a text-size button: hands the size one step down (direction 0) or up (1) to the callback. */
public final class TextSizeStep implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final float size;
    public final int direction;

    public TextSizeStep(kotlin.jvm.functions.Function1 callback, float size, int direction) {
        this.callback = callback;
        this.size = size;
        this.direction = direction;
    }

    @Override
    public final Object invoke() {
        callback.invoke(direction == 0 ? size - 1 : size + 1);
        return kotlin.Unit.INSTANCE;
    }
}

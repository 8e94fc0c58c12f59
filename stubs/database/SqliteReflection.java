// Stand-in for the SQLite support library's reflective look-ups, under the name the code uses.
package database;

import app.bible.ui.AppResourceProvider;
import core.LazyValue;

/** The hidden SQLite methods, looked up once on first use. */
public final class SqliteReflection {
    public static final LazyValue getThreadSessionMethod = new LazyValue(new AppResourceProvider(19));
}

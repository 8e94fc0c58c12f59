// Stand-in for the SQLite support library's reflective look-ups, under the name the code uses.
package database;

import app.bible.ui.AppResourceProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The hidden SQLite methods, looked up once on first use. */
public final class SqliteReflection {
    public static final Lazy getThreadSessionMethod = LazyKt.lazy(new AppResourceProvider(19));
}

/*
 * Implements a Kotlin Function0 whose fixed int kind selects what invoke() produces. Kinds 0–16
 * return a new icon, built by IconFactory from a name and a PathBuilder created with a per-kind
 * number. Kind 17 throws an IllegalStateException, and kind 18 returns Boolean.TRUE. Kind 19 and
 * every other value, negatives included, return a reflectively found SQLite Method or null.
 * invoke() keeps no state between calls, so each call builds its result again.
 */
package app.bible.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

/**
 * One factory serves many lazily built values, and kind alone selects which one invoke() returns.
 * A given kind must keep mapping to the same case, because the number is the only link between a
 * caller and its value.
 */
public final class AppResourceProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Final, so an instance always takes the same branch; any value outside 0–19 falls through to
     * the default reflective lookup.
     */
    public final int kind;

    public AppResourceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every icon case allocates a new PathBuilder per call, so this class caches nothing
        // itself; any reuse has to happen in the caller.
        icons.PathBuilder iconSpec;
        switch (kind) {
            case 0: {
                iconSpec = new icons.PathBuilder(14);
                return IconFactory.build("AppsGrid", iconSpec);
            }
            case 1: {
                iconSpec = new icons.PathBuilder(25);
                return IconFactory.build("ServiceBook", iconSpec);
            }
            case 2: {
                iconSpec = new icons.PathBuilder(28);
                return IconFactory.build("Lessons", iconSpec);
            }
            case 3: {
                iconSpec = new icons.PathBuilder(15);
                return IconFactory.build("DoorBook", iconSpec);
            }
            case 4: {
                iconSpec = new icons.PathBuilder(17);
                return IconFactory.build("BookmarkFilled", iconSpec);
            }
            case 5: {
                iconSpec = new icons.PathBuilder(18);
                return IconFactory.build("BookmarkOutline", iconSpec);
            }
            case 6: {
                iconSpec = new icons.PathBuilder(27);
                return IconFactory.build("Highlight", iconSpec);
            }
            case 7: {
                iconSpec = new icons.PathBuilder(23);
                return IconFactory.build("Note", iconSpec);
            }
            case 8: {
                iconSpec = new icons.PathBuilder(21);
                return IconFactory.build("Copy", iconSpec);
            }
            case 9: {
                iconSpec = new icons.PathBuilder(13);
                return IconFactory.build("PeopleRoll", iconSpec);
            }
            case 10: {
                iconSpec = new icons.PathBuilder(16);
                return IconFactory.build("ReportsDoc", iconSpec);
            }
            case 11: {
                iconSpec = new icons.PathBuilder(20);
                return IconFactory.build("CalendarClock", iconSpec);
            }
            case 12: {
                iconSpec = new icons.PathBuilder(24);
                return IconFactory.build("AlarmBell", iconSpec);
            }
            case 13: {
                iconSpec = new icons.PathBuilder(26);
                return IconFactory.build("ChurchConnect", iconSpec);
            }
            case 14: {
                iconSpec = new icons.PathBuilder(19);
                return IconFactory.build("TuneModules", iconSpec);
            }
            case 15: {
                iconSpec = new icons.PathBuilder(29);
                return IconFactory.build("OpenBible", iconSpec);
            }
            case 16: {
                iconSpec = new icons.PathBuilder(22);
                return IconFactory.build("Hymnal", iconSpec);
            }
            case 17: {
                // This kind never yields a value: each call to invoke() throws, so a caller
                // holding kind 17 must expect the exception.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 18: {
                return Boolean.TRUE;
            }
            case 19: {
                // Hidden SQLiteDatabase API, looked up reflectively.
                AccessibleObject method;
                try {
                    // getDeclaredMethod only sees methods declared on SQLiteDatabase itself, not
                    // inherited ones. If the lookup or setAccessible throws, the catch turns that
                    // into a null result, so callers must handle null instead of an exception.
                    method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                } catch (Throwable unused) {
                    method = null;
                }
                return method;
            }
            default: {
                // Looks up beginTransaction on the session type returned by getThreadSession.
                try {
                    // The cast assumes the held value is a Method or null; any other type throws
                    // ClassCastException, which the catch below also turns into null.
                    Method getThreadSession = (Method) database.SqliteReflection.getThreadSessionMethod.getValue();
                    if (getThreadSession != null) {
                        Class<?> sessionType = getThreadSession.getReturnType();
                        if (sessionType != null) {
                            // The parameter types must match exactly in order (int,
                            // SQLiteTransactionListener, int, CancellationSignal), and only the
                            // session type's own declared methods are searched. The Method is
                            // returned without setAccessible being called on it.
                            return sessionType.getDeclaredMethod("beginTransaction", int.class,
                                    SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused) {
                }
                // Reached when the getThreadSession value is null, the return type is null, or any
                // step above throws.
                return null;
            }
        }
    }
}

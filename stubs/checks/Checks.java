// Stand-in for the Kotlin runtime's intrinsic checks; hands on to kotlin-stdlib.
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Null and equality checks. */
public final class Checks {

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

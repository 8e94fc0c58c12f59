// Stand-in for the Kotlin runtime's collection helpers; hands on to kotlin-stdlib.
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Splits a list into groups. */
public final class PeopleGroups {

    public static ArrayList chunked(int size, List items) {
        return new ArrayList(CollectionsKt.chunked(items, size));
    }
}

// Stand-in for the UI toolkit's slot constants.
package runtime;

/** Holds the empty-slot marker. */
public final class Slots {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}

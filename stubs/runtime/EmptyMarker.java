// Stand-in for the UI toolkit's empty-slot marker type.
package runtime;

/** The type of the value read from a slot that holds nothing. */
public final class EmptyMarker {
}

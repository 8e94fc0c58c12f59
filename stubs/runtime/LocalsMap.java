// Stand-in for the UI toolkit's map of composition locals.
package runtime;

/** The locals in scope at a node. */
public final class LocalsMap {
}

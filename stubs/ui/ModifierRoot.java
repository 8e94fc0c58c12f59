// Stand-in for the UI toolkit's empty modifier.
package ui;

/** The chain every modifier starts from. */
public final class ModifierRoot extends ModifierChain {
    public static final ModifierRoot EMPTY = new ModifierRoot();
}

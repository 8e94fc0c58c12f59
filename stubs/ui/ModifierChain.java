// Stand-in for the UI toolkit's modifier chain.
package ui;

/** Layout and drawing settings of a node; carried, not applied. */
public class ModifierChain {
}

// Stand-in for the UI toolkit's modifier materializer.
package ui;

/** Resolves a modifier chain for a node. */
public final class ModifierMaterializer {
    public static ModifierChain materialize(ModifierChain modifier, runtime.SlotComposer composer) {
        return modifier;
    }
}

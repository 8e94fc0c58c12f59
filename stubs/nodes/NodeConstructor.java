// Stand-in for the UI toolkit's layout-node constructor.
package nodes;

/** Says which node createNode makes. */
public final class NodeConstructor {
}

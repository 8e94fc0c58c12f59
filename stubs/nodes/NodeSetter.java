// Stand-in for the UI toolkit's node property setter.
package nodes;

/** Names one property of a node. */
public final class NodeSetter {
}

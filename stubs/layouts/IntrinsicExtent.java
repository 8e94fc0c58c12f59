// Stand-in for the UI toolkit's intrinsic size choice.
package layouts;

/** Which intrinsic size a node takes. */
public enum IntrinsicExtent {
    Max
}

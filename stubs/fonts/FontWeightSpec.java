// Stand-in for the UI toolkit's font weight.
package fonts;

/** The font weights the sheet uses. */
public enum FontWeightSpec {
    HEAVY
}

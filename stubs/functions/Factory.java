// Stand-in for the Kotlin runtime's no-argument function type, under the name the code uses.
package functions;

/** A value made on demand. */
public interface Factory {
    Object create();
}

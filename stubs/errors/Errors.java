// Stand-in for the Kotlin runtime's precondition failures.
package errors;

/** Throws the failures that precondition checks report. */
public final class Errors {

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

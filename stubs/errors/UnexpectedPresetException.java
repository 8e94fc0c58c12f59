// Stand-in for the Kotlin runtime's exception for a when without a matching branch.
package errors;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a value has no branch of its own. */
public final class UnexpectedPresetException extends NoWhenBranchMatchedException {

    public UnexpectedPresetException(int kind) {
        super("No branch for this value (kind " + kind + ")");
    }
}

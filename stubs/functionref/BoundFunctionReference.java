// Stand-in for the Kotlin runtime's bound function reference; hands on to kotlin-stdlib.
package functionref;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function reference bound to a receiver, with its details in the order the code passes them. */
public abstract class BoundFunctionReference extends FunctionReferenceImpl {

    protected BoundFunctionReference(int arity, int flags, Class owner, Object receiver, String name,
            String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

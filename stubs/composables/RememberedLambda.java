// Stand-in for the UI toolkit's remembered composable lambda.
package composables;

import kotlin.jvm.functions.Function3;

/** Runs the composable body it wraps. */
public final class RememberedLambda implements Function3 {
    public final Function3 body;

    public RememberedLambda(Function3 body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(scope, composer, changed);
    }
}

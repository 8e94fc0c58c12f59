// Stand-in for the UI toolkit's composable-lambda memo.
package composables;

/** Wraps a composable body; with no slot table, nothing is kept between passes. */
public final class ComposableLambdas {
    public static RememberedLambda remember(int key, kotlin.jvm.functions.Function3 body, runtime.SlotComposer composer) {
        return new RememberedLambda(body);
    }
}

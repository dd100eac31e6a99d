// Stand-in for kotlinx.coroutines' toState (Kotlin-internal there): a result with a cancellation
// handler travels as CompletedWithCancellation.
package d9;

import kotlin.jvm.functions.Function1;

public final class CompletionStateKt {
    public static Object toState(Object result, Function1 onCancellation) {
        return onCancellation == null ? result : new CompletedWithCancellation(result, onCancellation);
    }
}

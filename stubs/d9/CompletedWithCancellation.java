// Stand-in for kotlinx.coroutines' CompletedWithCancellation (Kotlin-internal there): a result that
// carries the handler to run if it is cancelled.
package d9;

import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation {
    public final Object result;
    public final Function1 onCancellation;

    public CompletedWithCancellation(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}

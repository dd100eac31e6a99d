// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there): toState: a result
// with a cancellation handler travels as d9.h_2.
package p;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static Object c(Object result, Function1 onCancellation) {
        return onCancellation == null ? result : new d9.h_2(result, onCancellation);
    }
}

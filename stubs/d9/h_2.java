// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there): a result that carries
// the handler to run if it is cancelled (CompletedWithCancellation).
package d9;

import kotlin.jvm.functions.Function1;

public final class h_2 {
    public final Object a;
    public final Function1 b;

    public h_2(Object result, Function1 onCancellation) {
        this.a = result;
        this.b = onCancellation;
    }
}

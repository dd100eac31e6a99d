// Stand-in for kotlinx.coroutines' updateUndispatchedCompletion (Kotlin-internal there). No
// undispatched coroutine is ever in the caller chain here.
package d9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKt {
    public static UndispatchedCoroutine updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        return null;
    }
}

// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there):
// updateUndispatchedCompletion. No undispatched coroutine is ever in the caller chain here.
package d9;

public final class k_2 {
    public static p0_2 a(p8.d_2<?> continuation, p8.f_2 context, Object oldValue) {
        return null;
    }
}

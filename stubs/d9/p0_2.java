// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there): an undispatched
// coroutine's completion (UndispatchedCoroutine): y() is clearThreadContext.
package d9;

public interface p0_2 {
    boolean y();
}

// Stand-in for kotlinx.coroutines' UndispatchedCoroutine (Kotlin-internal there): an undispatched
// coroutine's completion.
package d9;

public interface UndispatchedCoroutine {
    boolean clearThreadContext();
}

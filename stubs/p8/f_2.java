// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there): a coroutine context
// (kotlin.coroutines.CoroutineContext): elements looked up by key.
package p8;

public interface f_2 {
    Object get(Object key);
}

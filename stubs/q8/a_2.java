// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there): a stack frame
// (kotlin.coroutines.jvm.internal.CoroutineStackFrame): b() is the caller's frame.
package q8;

public interface a_2 {
    a_2 b();
}

// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there): a continuation
// (kotlin.coroutines.Continuation): its context, and c() resumes it with a value or a failure.
package p8;

public interface d_2<T> {
    f_2 getContext();

    void c(Object result);
}

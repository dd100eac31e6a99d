// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there): the per-thread event
// loop holder (ThreadLocalEventLoop).
package d9;

public final class n0_2 {
    public static final n0_2 a = new n0_2();
    private static final ThreadLocal<v_2> loops = ThreadLocal.withInitial(v_2::new);

    public static v_2 a() {
        return loops.get();
    }
}

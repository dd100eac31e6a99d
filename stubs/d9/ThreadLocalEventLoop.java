// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop (Kotlin-internal there): the per-thread event
// loop holder.
package d9;

public final class ThreadLocalEventLoop {
    private static final ThreadLocal<EventLoop> loops = ThreadLocal.withInitial(EventLoop::new);

    public static EventLoop getEventLoop() {
        return loops.get();
    }
}

// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there): a thread's event loop
// (EventLoop): a use count, unconfined uses counting in the high half, and a queue of tasks.
package d9;

import java.util.ArrayDeque;

public class v_2 {
    public long useCount;
    private final ArrayDeque<r_2<?>> queue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public void f0(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public void c0(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    /** True while an unconfined resume runs on this thread. */
    public boolean g0() {
        return useCount >= delta(true);
    }

    public void e0(r_2<?> task) {
        queue.add(task);
    }

    /** Runs one queued task; false when none is left. */
    public boolean h0() {
        r_2<?> task = queue.poll();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}

// Stand-in for kotlinx.coroutines' EventLoop (Kotlin-internal there): a thread's use count, unconfined
// uses counting in the high half, and a queue of tasks.
package d9;

import java.util.ArrayDeque;

public class EventLoop {
    public long useCount;
    private final ArrayDeque<DispatchedTask<?>> queue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    /** True while an unconfined resume runs on this thread. */
    public boolean isUnconfinedLoopActive() {
        return useCount >= delta(true);
    }

    public void dispatchUnconfined(DispatchedTask<?> task) {
        queue.add(task);
    }

    /** Runs one queued task; false when none is left. */
    public boolean processUnconfinedEvent() {
        DispatchedTask<?> task = queue.poll();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}

package f9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Queue backed by LockFreeTaskQueueCore cores, starting with size 8; when a core asks for it, _cur
 * moves on to core.next().
 */
public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur;

    public LockFreeQueue(boolean singleConsumer) {
        this._cur = new LockFreeTaskQueueCore(8, singleConsumer);
    }

    public final boolean addLast(E e) {
        while (true) {
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) this._cur;
            // 0 means added and 2 means refused; 1 moves _cur on and retries, and any other code
            // retries on the same core.
            int result = core.addLast(e);
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                // A failed CAS means another thread already moved _cur, and the loop rereads it
                // either way.
                curUpdater.compareAndSet(this, core, core.next());
            } else if (result == 2) {
                return false;
            }
        }
    }

    /**
     * Loops until core.close() is true, moving _cur on between tries.
     */
    public final void close() {
        while (true) {
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) this._cur;
            if (core.close()) {
                return;
            }
            curUpdater.compareAndSet(this, core, core.next());
        }
    }

    /**
     * Counts only the current core.
     */
    public final int size() {
        return ((LockFreeTaskQueueCore) this._cur).getSize();
    }

    public final E removeFirstOrNull() {
        while (true) {
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) this._cur;
            E e = (E) core.removeFirstOrNull();
            // Any value except REMOVE_FROZEN, including null, is returned; REMOVE_FROZEN moves _cur on
            // and retries.
            if (e != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return e;
            }
            curUpdater.compareAndSet(this, core, core.next());
        }
    }
}

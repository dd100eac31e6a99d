package f9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Queue backed by f_2 cores, starting with size 8; when a core asks for it, _cur moves on to
 * core.e().
 */
public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur;

    public LockFreeQueue(boolean z) {
        this._cur = new f_2(8, z);
    }

    public final boolean addLast(E e) {
        while (true) {
            f_2 core = (f_2) this._cur;
            // 0 means added and 2 means refused; 1 moves _cur on and retries, and any other code
            // retries on the same core.
            int a = core.a(e);
            if (a == 0) {
                return true;
            }
            if (a == 1) {
                // A failed CAS means another thread already moved _cur, and the loop rereads it
                // either way.
                curUpdater.compareAndSet(this, core, core.e());
            } else if (a == 2) {
                return false;
            }
        }
    }

    /**
     * Loops until core.b() is true, moving _cur on between tries.
     */
    public final void close() {
        while (true) {
            f_2 core = (f_2) this._cur;
            if (core.b()) {
                return;
            }
            curUpdater.compareAndSet(this, core, core.e());
        }
    }

    /**
     * Counts only the current core.
     */
    public final int size() {
        return ((f_2) this._cur).c();
    }

    public final E removeFirstOrNull() {
        while (true) {
            f_2 core = (f_2) this._cur;
            E e = (E) core.f();
            // Any value except f_2.g, including null, is returned; f_2.g moves _cur on and
            // retries.
            if (e != f_2.g) {
                return e;
            }
            curUpdater.compareAndSet(this, core, core.e());
        }
    }
}

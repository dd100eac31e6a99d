package f9;

import java.util.ArrayDeque;

/**
 * One fixed-size core of LockFreeQueue. Once frozen it never changes: adds answer 1, removals
 * answer REMOVE_FROZEN, and next() hands on one successor of twice the size holding what is left, in order.
 */
public final class LockFreeTaskQueueCore {
    public static final Object REMOVE_FROZEN = new Symbol("REMOVE_FROZEN");

    private final int capacity;
    private final boolean singleConsumer;
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    private boolean frozen;
    private boolean closed;
    private LockFreeTaskQueueCore next;

    public LockFreeTaskQueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
    }

    /**
     * 0 added, 1 frozen (full cores freeze here), 2 closed.
     */
    public synchronized int addLast(Object element) {
        if (closed) {
            return 2;
        }
        if (frozen || items.size() == capacity) {
            frozen = true;
            return 1;
        }
        items.add(element);
        return 0;
    }

    /**
     * Closes this core; false when it is frozen and the successor must be closed instead.
     */
    public synchronized boolean close() {
        if (!closed && frozen) {
            return false;
        }
        closed = true;
        return true;
    }

    public synchronized int getSize() {
        return items.size();
    }

    public synchronized LockFreeTaskQueueCore next() {
        frozen = true;
        if (next == null) {
            next = new LockFreeTaskQueueCore(capacity * 2, singleConsumer);
            next.items.addAll(items);
            next.closed = closed;
        }
        return next;
    }

    public synchronized Object removeFirstOrNull() {
        return frozen ? REMOVE_FROZEN : items.poll();
    }
}

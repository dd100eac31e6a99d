package f9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Node in a circular doubly linked list with lock-free links. A new node points at itself both
 * ways, and removal replaces _next with a Removed that holds the old successor.
 */
public class LockFreeLinkedListNode {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_prev");
    public static final AtomicReferenceFieldUpdater removedRefUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_removedRef");
    public volatile Object _next = this;
    public volatile Object _prev = this;
    private volatile Object _removedRef = null;

    // Walks back from _prev to the live predecessor, unlinking removed nodes on the way;
    // returns null when this node itself is removed.
    public final LockFreeLinkedListNode correctPrev(OpDescriptor descriptor) {
        while (true) {
            LockFreeLinkedListNode oldPrev = (LockFreeLinkedListNode) this._prev;
            LockFreeLinkedListNode current = oldPrev;
            LockFreeLinkedListNode last = null;
            while (true) {
                Object obj = current._next;
                if (obj == this) {
                    // Reached the node whose _next is this. If _prev drifted, a CAS repairs it,
                    // and a lost CAS restarts from the top.
                    if (oldPrev != current && !prevUpdater.compareAndSet(this, oldPrev, current)) {
                        break;
                    }
                    return current;
                } else if (isRemoved()) {
                    return null;
                } else {
                    // A null _next ends the walk at current.
                    if (obj == null) {
                        return current;
                    }
                    if (!(obj instanceof OpDescriptor)) {
                        if (obj instanceof Removed) {
                            if (last != null) {
                                // current is removed, so last._next is swung past it to the
                                // successor held by the Removed; a failed CAS restarts the walk.
                                if (!nextUpdater.compareAndSet(last, current, ((Removed) obj).ref)) {
                                    break;
                                }
                                current = last;
                                last = null;
                            } else {
                                // With no predecessor to unlink from, step back through
                                // current._prev.
                                current = (LockFreeLinkedListNode) current._prev;
                            }
                        } else {
                            LockFreeLinkedListNode next = (LockFreeLinkedListNode) obj;
                            last = current;
                            current = next;
                        }
                    } else {
                        ((OpDescriptor) obj).perform(current);
                        // After an OpDescriptor is given current, the walk starts again from
                        // this._prev.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Unwraps a Removed, so a removed node still returns the successor it held.
     */
    public final LockFreeLinkedListNode nextNode() {
        Removed removed;
        Object obj = get_next();
        if (obj instanceof Removed) {
            removed = (Removed) obj;
        } else {
            removed = null;
        }
        if (removed != null) {
            return removed.ref;
        }
        return (LockFreeLinkedListNode) obj;
    }

    public final LockFreeLinkedListNode prevNotRemoved() {
        LockFreeLinkedListNode correctPrev = correctPrev(null);
        // A removed node gets null from correctPrev, so follow _prev until a node that is not
        // removed.
        if (correctPrev == null) {
            for (correctPrev = (LockFreeLinkedListNode) this._prev; correctPrev.isRemoved(); correctPrev = (LockFreeLinkedListNode) correctPrev._prev) {
            }
        }
        return correctPrev;
    }

    /**
     * Points next._prev at this only while this._next is still next. If this is removed meanwhile,
     * next's prev is corrected again.
     */
    public final void correctPrevOf(LockFreeLinkedListNode next) {
        LockFreeLinkedListNode nextPrev;
        do {
            nextPrev = (LockFreeLinkedListNode) next._prev;
            if (get_next() != next) {
                return;
            }
        } while (!prevUpdater.compareAndSet(next, nextPrev, this));
        if (isRemoved()) {
            next.correctPrev(null);
        }
    }

    /**
     * Any OpDescriptor found is given this and the read is repeated, so callers never get an
     * OpDescriptor.
     */
    public final Object get_next() {
        while (true) {
            Object obj = this._next;
            if (!(obj instanceof OpDescriptor)) {
                return obj;
            }
            ((OpDescriptor) obj).perform(this);
        }
    }

    public boolean isRemoved() {
        return get_next() instanceof Removed;
    }

    /**
     * Returns true only for the call whose CAS installs the marker. A lone self-linked node
     * returns false, and an already removed one returns whether its held successor is null.
     */
    public boolean remove() {
        Removed removed;
        while (true) {
            Object obj = get_next();
            if (obj instanceof Removed) {
                return ((Removed) obj).ref == null;
            }
            if (obj == this) {
                return false;
            }
            LockFreeLinkedListNode lockFreeLinkedListNode = (LockFreeLinkedListNode) obj;
            // The successor's cached Removed is reused when present; otherwise a new one is
            // published with lazySet.
            Removed existing = (Removed) lockFreeLinkedListNode._removedRef;
            if (existing != null) {
                removed = existing;
            } else {
                removed = new Removed(lockFreeLinkedListNode);
                removedRefUpdater.lazySet(lockFreeLinkedListNode, removed);
            }
            if (nextUpdater.compareAndSet(this, obj, removed)) {
                // Corrects the successor's _prev so backward walks skip this node.
                lockFreeLinkedListNode.correctPrev(null);
                return true;
            }
        }
    }

    @Override
    public String toString() {
        // Class name plus the identity hash in hex, for example "ListHead@1b6d3586".
        return getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}

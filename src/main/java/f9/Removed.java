package f9;

/**
 * Marks a removed node: stands in its _next and keeps the successor it had.
 */
public final class Removed {
    public final LockFreeLinkedListNode ref;

    public Removed(LockFreeLinkedListNode next) {
        this.ref = next;
    }

    @Override
    public String toString() {
        return "Removed[" + ref + "]";
    }
}

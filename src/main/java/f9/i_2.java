package f9;

/**
 * Marks a removed node: stands in its _next and keeps the successor it had.
 */
public final class i_2 {
    public final LockFreeLinkedListNode a;

    public i_2(LockFreeLinkedListNode next) {
        this.a = next;
    }

    @Override
    public String toString() {
        return "Removed[" + a + "]";
    }
}

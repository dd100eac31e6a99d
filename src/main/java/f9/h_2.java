package f9;

/**
 * An operation parked in a node's _next: a() completes it for the node it affects and swings that
 * slot to a node or an i_2.
 */
public abstract class h_2 {
    public abstract Object a(LockFreeLinkedListNode affected);
}

package f9;

/**
 * An operation parked in a node's _next: perform() completes it for the node it affects and swings that
 * slot to a node or an Removed.
 */
public abstract class OpDescriptor {
    public abstract Object perform(LockFreeLinkedListNode affected);
}

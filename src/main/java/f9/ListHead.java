/*
 * List head node whose isRemoved() always returns false, whatever its links hold.
 */
package f9;

public class ListHead extends LockFreeLinkedListNode {
    @Override // f9.LockFreeLinkedListNode
    public boolean isRemoved() {
        return false;
    }
}

/*
 * Wraps a linked-list node as a removed marker; toString prints the node inside Removed[...].
 */
package internal;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedNode {
    public final LockFreeLinkedListNode node;

    public RemovedNode(LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public String toString() {
        return "Removed[" + this.node + ']';
    }
}

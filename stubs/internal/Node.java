// Stands for kotlinx-coroutines' LockFreeLinkedListNode, renamed.
package internal;

public class Node {
}

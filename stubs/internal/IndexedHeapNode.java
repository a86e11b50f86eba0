// Stands for kotlinx-coroutines' ThreadSafeHeapNode, renamed.
package internal;

public interface IndexedHeapNode {
    void setHeap(ThreadSafeHeap<?> heap);

    void setIndex(int index);
}

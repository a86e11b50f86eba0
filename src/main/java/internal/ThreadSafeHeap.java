/*
 * Keeps nodes in an array-backed binary min-heap ordered by compareTo. Each node stores its own
 * slot index and owning heap, so it can later be removed by index. The count is volatile; peek and
 * removeFirst lock on the heap, while insert, removeAt, siftUp and swap take no lock themselves.
 * Insertion appends and sifts up, and removal swaps the target with the last element, shrinks the
 * count and then sifts the moved element up or down.
 */
package internal;

import java.util.Arrays;

import coroutines.EventLoopBase;
import kotlin.jvm.internal.Intrinsics;

public class ThreadSafeHeap<T extends IndexedHeapNode & Comparable<? super T>> {
    public T[] array;
    private volatile int _size = 0;

    public final void insert(T node) {
        // Every inserted node is cast to an event-loop delayed task, so another node type fails
        // here; the node is tied to this heap before it is stored.
        EventLoopBase.DelayedTask task = (EventLoopBase.DelayedTask) node;
        task.setHeap(this);
        IndexedHeapNode[] nodes = this.array;
        // The array is created lazily with room for four and doubles when full: a fifth insert
        // copies four slots into an array of eight.
        if (nodes == null) {
            nodes = new IndexedHeapNode[4];
            this.array = (T[]) nodes;
        } else if (this._size >= nodes.length) {
            IndexedHeapNode[] grown = Arrays.copyOf(nodes, this._size * 2);
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
            nodes = grown;
            this.array = (T[]) nodes;
        }
        int index = this._size;
        this._size = index + 1;
        nodes[index] = node;
        task.index = index;
        // The index is set before sifting so that swap keeps it current as the node climbs.
        siftUp(index);
    }

    public final synchronized T peek() {
        T[] items = this.array;
        // Null before the first insert; once the heap empties slot 0 is nulled, so null then too.
        if (items == null) {
            return null;
        }
        return items[0];
    }

    public final boolean isEmpty() {
        return this._size == 0;
    }

    public final T removeAt(int index) {
        T[] items = this.array;
        Intrinsics.checkNotNull(items);
        // The count drops first, so every sift below works only on the remaining elements and
        // never reaches the removed slot.
        int last = this._size - 1;
        this._size = last;
        // Move the last element into the freed slot, then restore heap order upwards or downwards
        reorder:
        if (index < last) {
            // Example: heap [1,3,2,5], removeAt(0): swapping gives [5,3,2,1] with size 3, then 5
            // sinks past its smaller child 2 to give [2,3,5], and 1 is returned from slot 3.
            swap(index, last);
            int parent = (index - 1) / 2;
            if (index > 0) {
                T current = items[index];
                Intrinsics.checkNotNull(current);
                T parentItem = items[parent];
                Intrinsics.checkNotNull(parentItem);
                // A moved element smaller than its parent can only need to rise, so the sift-down
                // is skipped.
                if (current.compareTo(parentItem) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    break reorder;
                }
            }
            while (true) {
                int child = (index * 2) + 1;
                if (child >= this._size) {
                    break;
                }
                T[] currentItems = this.array;
                Intrinsics.checkNotNull(currentItems);
                int right = child + 1;
                if (right < this._size) {
                    T rightItem = currentItems[right];
                    Intrinsics.checkNotNull(rightItem);
                    T leftItem = currentItems[child];
                    Intrinsics.checkNotNull(leftItem);
                    // The right child is chosen only when strictly smaller, so on ties the left
                    // child is used.
                    if (rightItem.compareTo(leftItem) < 0) {
                        child = right;
                    }
                }
                T current = currentItems[index];
                Intrinsics.checkNotNull(current);
                T childItem = currentItems[child];
                Intrinsics.checkNotNull(childItem);
                // Stops once the element is no larger than its smaller child; equal keys are not
                // swapped.
                if (current.compareTo(childItem) <= 0) {
                    break;
                }
                swap(index, child);
                index = child;
            }
        }
        // After the swap, or when the last element itself was the target, the removed node sits at
        // the old last slot; it is detached with a null heap and index -1, and the slot is
        // cleared.
        T removed = items[this._size];
        Intrinsics.checkNotNull(removed);
        removed.setHeap(null);
        removed.setIndex(-1);
        items[this._size] = null;
        return removed;
    }

    public final T removeFirst() {
        T first;
        synchronized(this) {
            // An empty heap returns null without calling removeAt.
            first = this._size > 0 ? removeAt(0) : null;
        }
        return first;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            T[] items = this.array;
            Intrinsics.checkNotNull(items);
            int parent = (index - 1) / 2;
            T parentItem = items[parent];
            Intrinsics.checkNotNull(parentItem);
            T current = items[index];
            Intrinsics.checkNotNull(current);
            // Equal keys stop the climb, so a new node does not pass earlier nodes with the same
            // key.
            if (parentItem.compareTo(current) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    public final void swap(int first, int second) {
        T[] items = this.array;
        Intrinsics.checkNotNull(items);
        T secondItem = items[second];
        Intrinsics.checkNotNull(secondItem);
        T firstItem = items[first];
        Intrinsics.checkNotNull(firstItem);
        items[first] = secondItem;
        items[second] = firstItem;
        // Both nodes get their new slots, keeping each stored index equal to its array position,
        // which removal by index depends on.
        secondItem.setIndex(first);
        firstItem.setIndex(second);
    }
}

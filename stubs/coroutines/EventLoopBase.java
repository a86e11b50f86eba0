// Stands for kotlinx-coroutines' EventLoopImplBase with its delayed-task heap node, renamed.
package coroutines;

import internal.IndexedHeapNode;
import internal.ThreadSafeHeap;

public abstract class EventLoopBase {
    public abstract static class DelayedTask implements Runnable, Comparable<DelayedTask>, IndexedHeapNode {
        public final long nanoTime;
        public int index = -1;

        public DelayedTask(long nanoTime) {
            this.nanoTime = nanoTime;
        }

        @Override
        public void setHeap(ThreadSafeHeap<?> heap) {
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public int compareTo(DelayedTask other) {
            // Uses Long.compare, while kotlinx-coroutines compares the sign of the difference,
            // which orders times across a nanoTime wraparound differently.
            return Long.compare(nanoTime, other.nanoTime);
        }
    }
}

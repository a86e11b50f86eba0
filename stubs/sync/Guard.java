// Stands for transport-runtime's SynchronizationGuard (renamed into package sync): a critical section's body.
package sync;

public interface Guard {
    interface CriticalSection {
        Object execute();
    }
}

// Stands for transport-runtime's SynchronizationGuard under its second renamed name; CriticalSection is Guard's.
package sync;

public interface Synchronizer extends Guard {
}

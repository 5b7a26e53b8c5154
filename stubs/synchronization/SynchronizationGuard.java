/* Stand-in for the store lock: runs a critical section in one transaction. */
package synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }

    Object runCriticalSection(CriticalSection section);
}

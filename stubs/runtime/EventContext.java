/* Stand-in for where events go: backend name, priority and extras. */
package runtime;

import transport.Priority;

public final class EventContext {
    final String backendName;
    final Priority priority;
    final byte[] extras;

    EventContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static DefaultEventContext.Builder builder() {
        return new DefaultEventContext.Builder();
    }

    public String getBackendName() {
        return backendName;
    }

    public Priority getPriority() {
        return priority;
    }

    public byte[] getExtras() {
        return extras;
    }
}

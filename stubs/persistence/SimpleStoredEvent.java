/* Stand-in for a stored event value. */
package persistence;

import runtime.EventContext;
import runtime.EventRecord;

public final class SimpleStoredEvent implements StoredEvent {
    final long id;
    final EventContext context;
    final EventRecord event;

    public SimpleStoredEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    public long getId() {
        return id;
    }

    public EventContext getContext() {
        return context;
    }

    public EventRecord getEvent() {
        return event;
    }
}

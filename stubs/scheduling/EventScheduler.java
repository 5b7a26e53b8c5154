/* Stand-in for the event scheduler: persists an event then asks the work scheduler to upload it. */
package scheduling;

import com.applovin.exoplayer2.a.p0_2;

import java.util.LinkedHashMap;
import java.util.Map;

import persistence.EventStore;

import runtime.EventContext;
import runtime.OutgoingEvent;

public final class EventScheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler = new WorkScheduler();

    public EventScheduler(EventStore eventStore) {
        this.eventStore = eventStore;
    }

    public void schedule(EventContext context, OutgoingEvent event) {
        eventStore.runCriticalSection(new p0_2(this, context, event));
    }

    /** Plain stand-in for the device job scheduler: keeps the attempt asked for each context. */
    public static final class WorkScheduler {
        public final Map<EventContext, Integer> scheduled = new LinkedHashMap<>();

        public void schedule(EventContext context, int attempt) {
            scheduled.put(context, attempt);
        }
    }
}

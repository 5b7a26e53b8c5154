/* Stand-in for an event to send: its record. */
package runtime;

public final class OutgoingEvent {
    public final EventRecord record;

    public OutgoingEvent(EventRecord record) {
        this.record = record;
    }
}

/* Stand-in for an event held in the store. */
package persistence;

public interface StoredEvent {
    long getId();

    runtime.EventContext getContext();

    runtime.EventRecord getEvent();
}

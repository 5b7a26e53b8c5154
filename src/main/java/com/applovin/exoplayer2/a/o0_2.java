/*
 * Bundles two untyped values and casts them according to which interface method is called, so each
 * constructor caller must supply the types that method expects. handle registers an executor-bound
 * token listener with the provided registry. apply loads a batch of stored events, tops it up from
 * other priorities, then runs a second query for their metadata and rebuilds each matching event
 * with it. invoke forwards to a static method on a_2.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.h.m0_2;

import dispatch.ExecutorListener;

import inject.Deferred;
import inject.Provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import listeners.ListenerRegistry;

import persistence.EventStore;
import persistence.SimpleStoredEvent;
import persistence.StoreConfig;
import persistence.StoredEvent;

import runtime.DefaultEventContext;
import runtime.EventContext;
import runtime.EventRecord;

import tokens.TokenService;

import transport.Priority;

/** @noinspection rawtypes*/
public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2, EventStore.Function, Deferred.Handler {
    public final Object first;
    public final Object second;

    public o0_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void handle(Provider provider) {
        ExecutorService executorService = (ExecutorService) this.first;
        TokenService.Listener listener = (TokenService.Listener) this.second;
        ((ListenerRegistry) provider.get()).register(new ExecutorListener(executorService, listener));
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.first;
        EventContext context = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        StoreConfig config = store.config;
        // Events of the requested priority are loaded first, up to the configured batch size.
        @SuppressWarnings("unchecked")
        ArrayList<StoredEvent> events = store.loadEvents(database, context, config.getLoadBatchSize());
        // Fill the remaining batch room with events of the other priorities.
        for (Priority priority : Priority.values()) {
            if (priority != context.getPriority()) {
                // Example: with a batch size of 100 and 70 events loaded, room is 30. Once room
                // reaches zero the loop breaks, so later priorities are not queried at all.
                int remaining = config.getLoadBatchSize() - events.size();
                if (remaining > 0) {
                    DefaultEventContext.Builder contextBuilder = EventContext.builder();
                    contextBuilder.setBackendName(context.getBackendName());
                    contextBuilder.setPriority(priority);
                    contextBuilder.extras = context.getExtras();
                    events.addAll(store.loadEvents(database, contextBuilder.build(), remaining));
                } else {
                    break;
                }
            }
        }
        HashMap<Long, Set<EventStore.Metadata>> hashMap = new HashMap<>();
        // Builds the selection from the collected ids. For example, ids 3, 7 and 9 give event_id
        // IN (3,7,9), and an empty batch gives event_id IN ().
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(events.get(i).getId());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // hashMap is passed here only inside an m0_2, and is read afterwards as event id mapped to
        // a set of metadata entries.
        EventStore.withCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new m0_2(hashMap));
        // The list iterator replaces each enriched event in place, so batch order is kept. Events
        // with no metadata entry stay as they were.
        ListIterator<StoredEvent> listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent next = listIterator.next();
            if (hashMap.containsKey(next.getId())) {
                EventRecord.Builder eventBuilder = next.getEvent().toBuilder();
                for (EventStore.Metadata metadata : hashMap.get(next.getId())) {
                    eventBuilder.addMetadata(metadata.key, metadata.value);
                }
                // The event is rebuilt rather than changed, so a new stored event wraps it with
                // the same id and context.
                listIterator.set(new SimpleStoredEvent(next.getId(), next.getContext(), eventBuilder.build()));
            }
        }
        return events;
    }

    @Override
    public final void invoke(Object obj) {
        // Casts both stored values and passes them, with the argument, to a_2.j0.
        a_2.j0((b_2.a_2) this.first, (com.applovin.exoplayer2.c.e_2) this.second, (b_2) obj);
    }
}

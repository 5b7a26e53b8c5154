/*
 * Runs the event store together with the scheduler and uploader built on it, plus this package's
 * token and integrity continuations. The store uses a clock that always returns 5000 and the
 * namespace "ns", and the metrics assertions read both back. Events go in through the scheduler
 * and come out through the uploader's hasPending and loadBatch. close() after each test releases
 * the store.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import attestation.IntegrityResponse;
import auth.TokenResult;

import com.google.android.gms.tasks.Task;

import inject.Deferred;
import integrity.IntegrityProvider;
import listeners.ListenerRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import metrics.ClientMetrics;
import metrics.LogEventDropped;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import persistence.EventStore;
import persistence.StoreConfig;
import persistence.StoredEvent;

import runtime.EventContext;
import runtime.EventRecord;
import runtime.OutgoingEvent;

import scheduling.EventScheduler;

import tokens.TokenReceiver;
import tokens.TokenService;

import transport.Priority;

import uploading.Uploader;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    /**
     * The second config value, 1 << 20 (1048576), is expected back as maxCacheSizeBytes in the
     * client metrics.
     */
    final EventStore store = new EventStore(RuntimeEnvironment.getApplication(), new StoreConfig(2, 1 << 20), () -> 5000L, () -> "ns");
    final EventScheduler scheduler = new EventScheduler(store);
    final Uploader uploader = new Uploader(store);

    @After
    public void close() {
        store.close();
    }

    static EventContext context(Priority priority) {
        return EventContext.builder().setBackendName("cct").setPriority(priority).build();
    }

    /**
     * Each payload is one byte. Metadata is added only when a key is given, with the value "v-"
     * plus the event name, so loaded events can be matched to the events that were scheduled.
     */
    void schedule(EventContext context, String name, String key) {
        EventRecord.Builder record = EventRecord.builder(name, new byte[]{1});
        if (key != null) {
            record.addMetadata(key, "v-" + name);
        }
        scheduler.schedule(context, new OutgoingEvent(record.build()));
    }

    @Test
    public void scheduledEventsLoadBackWithMetadataOtherPrioritiesFillingTheBatch() {
        EventContext normal = context(Priority.DEFAULT);
        schedule(context(Priority.HIGHEST), "high", null);
        schedule(normal, "first", "k");
        schedule(context(Priority.VERY_LOW), "low", "k");
        // One event scheduled for the DEFAULT context is expected to leave one scheduled-work
        // entry for that exact context.
        assertEquals(Integer.valueOf(1), scheduler.workScheduler.scheduled.get(normal));
        assertTrue(uploader.hasPending(normal));

        // The DEFAULT batch should hold two events, "first" and then "low", with the HIGHEST event
        // absent. Each must carry its own metadata value.
        List<StoredEvent> batch = uploader.loadBatch(normal);
        assertEquals(2, batch.size());
        assertEquals("first", batch.get(0).getEvent().name);
        assertEquals("v-first", batch.get(0).getEvent().metadata.get("k"));
        assertEquals("low", batch.get(1).getEvent().name);
        assertEquals("v-low", batch.get(1).getEvent().metadata.get("k"));
    }

    @Test
    public void exhaustedEventsAreDroppedAndCountedInMetrics() {
        EventContext normal = context(Priority.DEFAULT);
        schedule(normal, "tired", null);
        schedule(normal, "tired", null);
        List<StoredEvent> batch = uploader.loadBatch(normal);
        for (StoredEvent event : batch) {
            // Each of the two events fails MAX_ATTEMPTS times, so dropExhausted removes both, and
            // no pending work remains.
            for (int i = 0; i < EventStore.MAX_ATTEMPTS; i++) {
                store.recordFailure(event.getId());
            }
        }
        store.dropExhausted();
        assertFalse(uploader.hasPending(normal));

        ClientMetrics metrics = store.loadClientMetrics();
        // The dropped events are counted under their event name "tired": two drops, reason
        // MAX_RETRIES_REACHED, and a window ending at the fixed clock value 5000.
        assertEquals("tired", metrics.logSourceMetrics.get(0).logSource);
        LogEventDropped dropped = metrics.logSourceMetrics.get(0).logEventDropped.get(0);
        assertEquals(2, dropped.eventsDroppedCount);
        assertEquals(LogEventDropped.Reason.MAX_RETRIES_REACHED, dropped.reason);
        assertEquals(5000L, metrics.window.endMs);
        assertEquals(1 << 20, metrics.globalMetrics.storageMetrics.maxCacheSizeBytes);
        assertEquals("ns", metrics.appNamespace);
    }

    /**
     * One method reference cast to this combined type satisfies both token interfaces at once.
     */
    interface Receiver extends TokenService.TokenCallback, TokenReceiver {
    }

    @Test
    public void tokenHandlersAndContinuationsPassTheTokenOn() throws Exception {
        List<String> tokens = new ArrayList<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Deferred<ListenerRegistry> deferred = new Deferred<>();
        // Both continuations are queued before the deferred value exists and run on the single
        // executor thread once it is set. Awaiting termination makes "t" and "2:t" land before
        // "fetched" is added.
        deferred.whenAvailable(new o0_2(executor, (TokenService.Listener) tokens::add));
        deferred.whenAvailable(new o0_2(executor, (TokenService.Listener) t -> tokens.add("2:" + t)));
        ListenerRegistry registry = new ListenerRegistry();
        deferred.set(() -> registry);
        registry.onToken("t");
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        new u0_2((Receiver) tokens::add).onSuccess(new TokenResult("fetched"));
        assertEquals(List.of("t", "2:t", "fetched"), tokens);

        IntegrityProvider provider = new IntegrityProvider(Runnable::run, "123");
        Task task = new r0_2(provider).then(new IntegrityResponse("verdict"));
        assertEquals("verdict", ((TokenResult) task.getResult()).getToken());
        try {
            // A default ChallengeResponse is expected to throw NullPointerException with the
            // message "Null nonce"; fail() catches the case where nothing is thrown.
            new u0_2(provider).then(new integrity.ChallengeResponse());
            fail();
        } catch (NullPointerException e) {
            assertEquals("Null nonce", e.getMessage());
        }
    }
}

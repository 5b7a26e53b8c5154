package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.Logging;

import metrics.ClientMetrics;
import metrics.GlobalMetrics;
import metrics.LogEventDropped;
import metrics.LogSourceMetrics;
import metrics.StorageMetrics;
import metrics.TimeWindow;

import persistence.EventStore;
import persistence.LastUploadReader;

import runtime.EventContext;
import runtime.OutgoingEvent;

import scheduling.EventScheduler;

import synchronization.SynchronizationGuard;

/** @noinspection rawtypes*/
public final class p0_2 implements com.applovin.exoplayer2.l.p_2.a_2, SynchronizationGuard.CriticalSection,
        com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, EventStore.Function {
    public final Object first;
    public final Object second;
    public final Object third;

    public p0_2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object apply(Object obj) {
        EventStore store = (EventStore) this.first;
        // The map is filled in place, so any entries it already holds are kept and merged with the
        // cursor's rows.
        Map map = (Map) this.second;
        ClientMetrics.Builder builder = (ClientMetrics.Builder) this.third;
        Cursor cursor = (Cursor) obj;
        // Group dropped-event counts by log source, mapping stored codes to reasons.
        while (cursor.moveToNext()) {
            // Columns are read by position: log source name, reason code, then count.
            String string = cursor.getString(0);
            int code = cursor.getInt(1);
            // Code 0 and any code outside 1 to 6 both give REASON_UNKNOWN, but only the unlisted
            // codes are logged. For example, code 3 becomes PAYLOAD_TOO_BIG.
            LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
            if (code != 0) {
                if (code == 1) {
                    reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                } else if (code == 2) {
                    reason = LogEventDropped.Reason.CACHE_FULL;
                } else if (code == 3) {
                    reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                } else if (code == 4) {
                    reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                } else if (code == 5) {
                    reason = LogEventDropped.Reason.INVALID_PAYLOD;
                } else if (code == 6) {
                    reason = LogEventDropped.Reason.SERVER_ERROR;
                } else {
                    Logging.debug("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", code);
                }
            }
            long count = cursor.getLong(2);
            // A source seen for the first time gets a new list, and later rows append to it, so
            // one source can hold several reason entries.
            if (!map.containsKey(string)) {
                map.put(string, new ArrayList<>());
            }
            ((List) map.get(string)).add(new LogEventDropped(count, reason));
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            // Each source's list is wrapped read-only before it is added to the builder.
            LogSourceMetrics sourceMetrics = new LogSourceMetrics(key, Collections.unmodifiableList(value));
            builder.logSourceMetrics.add(sourceMetrics);
        }
        // The current clock time is passed to LastUploadReader together with the stored last
        // upload value.
        long now = store.clock.getTime();
        SQLiteDatabase database = store.getDb();
        // endTransaction runs in finally even if the query throws. The transaction counts as
        // successful only once setTransactionSuccessful has been reached.
        database.beginTransaction();
        TimeWindow window;
        try {
            window = (TimeWindow) EventStore.withCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    new String[0]), new LastUploadReader(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        builder.window = window;
        long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Size in bytes is page size times page count. For example, 4096-byte pages times 250
        // pages give 1024000.
        long currentSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxSize = store.config.maxStorageSize;
        StorageMetrics storageMetrics = new StorageMetrics(currentSize, maxSize);
        builder.globalMetrics = new GlobalMetrics(storageMetrics);
        builder.appNamespace = store.appNamespaceProvider.get();
        return new ClientMetrics(builder.window, Collections.unmodifiableList(builder.logSourceMetrics), builder.globalMetrics, builder.appNamespace);
    }

    @Override
    public Object execute() {
        EventScheduler scheduler = (EventScheduler) this.first;
        EventContext context = (EventContext) this.second;
        OutgoingEvent event = (OutgoingEvent) this.third;
        // The event is persisted before scheduling, so it is already stored when the schedule call
        // is made for its context.
        scheduler.eventStore.persist(context, event);
        scheduler.workScheduler.schedule(context, 1);
        // The critical section gives no result, so null is returned.
        return null;
    }

    @Override
    public void invoke(Object obj) {
        // Casts the three values and passes them, with the argument, to a_2.L.
        a_2.L((b_2.a_2) this.first, (j_2) this.second, (m_2) this.third, (b_2) obj);
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source,
            com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
        // Passes the three values, cast, together with the clicked source and item, to the
        // debugger screen's static c method.
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.ui.a.d_2) this.first, (List) this.second,
                (com.applovin.impl.sdk.o) this.third, source, item);
    }
}

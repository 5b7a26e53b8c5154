/*
 * Small working replacement for the event transport store: SQLite tables events, event_metadata,
 * global_log_event_state and log_event_dropped, with the loads, writes and metrics that the
 * callers use.
 */
package persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.applovin.exoplayer2.a.o0_2;
import com.applovin.exoplayer2.a.p0_2;
import com.applovin.exoplayer2.a.p_2;
import com.applovin.exoplayer2.a.u0_2;

import inject.Provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import metrics.ClientMetrics;
import metrics.LogEventDropped;

import runtime.EventContext;
import runtime.EventRecord;
import runtime.OutgoingEvent;

import synchronization.SynchronizationGuard;

import transport.Priority;

public final class EventStore extends SQLiteOpenHelper implements SynchronizationGuard {
    public static final int MAX_ATTEMPTS = 16;
    public final StoreConfig config;
    public final Clock clock;
    public final Provider<String> appNamespaceProvider;

    public interface Function {
        Object apply(Object obj);
    }

    public interface Clock {
        long getTime();
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public EventStore(Context context, StoreConfig config, Clock clock, Provider<String> appNamespaceProvider) {
        super(context, "events.db", null, 1);
        this.config = config;
        this.clock = clock;
        this.appNamespaceProvider = appNamespaceProvider;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, payload BLOB, num_attempts INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT NOT NULL)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.getTime()});
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    /**
     * Empty, as the helper is only opened at version 1; the transport runtime's SQLite store
     * migrates older schemas step by step.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDb() {
        return getWritableDatabase();
    }

    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    public Object runCriticalSection(CriticalSection section) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Ignores config.maxStorageSize, so every event is inserted; the transport runtime's SQLite
     * store refuses events once storage is at its limit, returns -1 and counts them as dropped
     * with CACHE_FULL.
     */
    public long persist(EventContext context, OutgoingEvent event) {
        SQLiteDatabase db = getDb();
        ContentValues values = new ContentValues();
        values.put("backend_name", context.getBackendName());
        values.put("priority", context.getPriority().ordinal());
        values.put("transport_name", event.record.name);
        values.put("payload", event.record.payload);
        long id = db.insert("events", null, values);
        for (Map.Entry<String, String> entry : event.record.metadata.entrySet()) {
            ContentValues metadata = new ContentValues();
            metadata.put("event_id", id);
            metadata.put("name", entry.getKey());
            metadata.put("value", entry.getValue());
            db.insert("event_metadata", null, metadata);
        }
        return id;
    }

    public ArrayList loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        ArrayList<StoredEvent> events = new ArrayList<>();
        try (Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "payload"},
                "backend_name = ? AND priority = ? AND num_attempts < ?",
                new String[]{context.getBackendName(), Integer.toString(context.getPriority().ordinal()), Integer.toString(MAX_ATTEMPTS)},
                null, null, "_id", Integer.toString(limit))) {
            while (cursor.moveToNext()) {
                events.add(new SimpleStoredEvent(cursor.getLong(0), context,
                        EventRecord.builder(cursor.getString(1), cursor.getBlob(2)).build()));
            }
        }
        return events;
    }

    public java.util.List<StoredEvent> loadBatch(EventContext context) {
        return (java.util.List<StoredEvent>) new o0_2(this, context).apply(getDb());
    }

    public Boolean hasPendingEventsFor(EventContext context) {
        return (Boolean) withCursor(getDb().rawQuery("SELECT 1 FROM events WHERE backend_name = ? AND priority = ? LIMIT 1",
                new String[]{context.getBackendName(), Integer.toString(context.getPriority().ordinal())}), new p_2(0));
    }

    public void recordFailure(long eventId) {
        getDb().execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id = ?", new Object[]{eventId});
    }

    /** Records the events that reached the retry limit as dropped, then deletes them. */
    public void dropExhausted() {
        SQLiteDatabase db = getDb();
        String[] limit = {Integer.toString(MAX_ATTEMPTS)};
        withCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= ? GROUP BY transport_name", limit), new u0_2(this));
        db.delete("events", "num_attempts >= ?", limit);
    }

    public void recordDropped(long count, LogEventDropped.Reason reason, String logSource) {
        getDb().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT(log_source, reason)"
                + " DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[]{logSource, reason.ordinal(), count});
    }

    public ClientMetrics loadClientMetrics() {
        return (ClientMetrics) withCursor(getDb().rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                new p0_2(this, new HashMap<>(), new ClientMetrics.Builder()));
    }
}

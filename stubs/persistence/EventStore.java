// Stands for transport-runtime's SQLiteEventStore (renamed into package persistence): events kept per backend
// context in an SQLite database, with a count of dropped events.
package persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import config.StoreConfig;
import format.PayloadFormat;
import logging.DroppedEvent;
import model.EventContext;

public class EventStore {
    public static final PayloadFormat DEFAULT_FORMAT = new PayloadFormat("proto");
    public static final StoreConfig DEFAULT_CONFIG = new StoreConfig(200);

    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT UNIQUE)");
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER, payload TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason TEXT, events_dropped_count INTEGER)");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public Long getContextId(SQLiteDatabase db, EventContext context) {
        // Matches on backend name alone, unlike SQLiteEventStore, which also matches priority and
        // extras.
        return (Long) withCursor(db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?",
                new String[]{context.backendName}), c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    /** The payloads stored for the context, at most DEFAULT_CONFIG.loadBatchSize of them. */
    public List<String> query(EventContext context) {
        List<String> payloads = new ArrayList<>();
        Long contextId = getContextId(database, context);
        if (contextId != null) {
            withCursor(database.rawQuery("SELECT payload FROM events WHERE context_id = ? LIMIT ?",
                    new String[]{contextId.toString(), String.valueOf(DEFAULT_CONFIG.loadBatchSize)}), c -> {
                while (((Cursor) c).moveToNext()) payloads.add(((Cursor) c).getString(0));
                return null;
            });
        }
        return payloads;
    }

    /** Removes the events with the given ids, once they are sent. */
    public void update(Iterable<?> sentEventIds) {
        for (Object id : sentEventIds) {
            database.delete("events", "_id = ?", new String[]{String.valueOf(id)});
        }
    }

    public void recordDropped(int count, DroppedEvent.Reason reason, String logSource) {
        // Each call always inserts a new row, unlike transport-runtime's SQLiteEventStore, which
        // adds the count to an existing row for the same log source and reason.
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.name());
        values.put("events_dropped_count", count);
        database.insert("log_event_dropped", null, values);
    }

    public interface Function {
        Object apply(Object o);
    }

    public static class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Metadata && key.equals(((Metadata) o).key) && Objects.equals(value, ((Metadata) o).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}

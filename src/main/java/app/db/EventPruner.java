/*
 * Deletes events older than a cutoff, first passing a per-transport count of them to a callback;
 * invoke forwards a timed event.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

import analytics.EventListener;
import callbacks.StoreCallback;
import util.ListenerSet;

public final class EventPruner implements EventStore.Function, ListenerSet.Event {
    public final Object target;
    public final long cutoffMs;

    public EventPruner(long j, EventStore eventStore) {
        this.target = eventStore;
        this.cutoffMs = j;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        String[] strArr = {String.valueOf(this.cutoffMs)};
        // The count must run before the delete, or no matching rows would remain; both statements
        // share the same strict bound.
        EventStore.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new StoreCallback(1, eventStore));
        return database.delete("events", "timestamp_ms < ?", strArr);
    }

    @Override
    public final void invoke(Object obj) {
        ((EventListener) obj).handleTimedEvent();
    }
}

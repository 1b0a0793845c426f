/*
 * Holds a receiver and one argument, and uses them in one of two ways. apply treats them as an
 * EventStore and a TransportContext and reports whether any stored event belongs to that context.
 * then treats them as a handler and a Date, records the outcome of a finished Task, and returns
 * the Task unchanged.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.Date;

import tasks.Continuation;
import tasks.Task;
import transport.TransportContext;

public final class ContextChecker implements EventStore.Function, Continuation {
    public final Object receiver;
    public final Object argument;

    public ContextChecker(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.receiver;
        TransportContext transportContext = (TransportContext) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Long contextId = EventStore.getTransportContextId(database, transportContext);
        Boolean bool = Boolean.FALSE;
        // A context that has no id cannot own events, so the query is skipped and false is
        // returned.
        if (contextId == null) {
            return bool;
        }
        Cursor rawQuery = eventStore.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        try {
            // moveToNext is true only when the LIMIT 1 query found a row; the finally block closes
            // the cursor on both paths.
            return Boolean.valueOf(rawQuery.moveToNext());
        } finally {
            rawQuery.close();
        }
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.c_2 handler = (com.google.firebase.remoteconfig.internal.c_2) this.receiver;
        Date date = (Date) this.argument;
        int[] values = com.google.firebase.remoteconfig.internal.c_2.j;
        // On success, status -1 and the date's epoch milliseconds are written in one edit while
        // synchronized on metadataClient.b.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.d_2 metadataClient = handler.g;
            synchronized (metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task without an exception records nothing.
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    handler.g.g();
                } else {
                    handler.g.f();
                }
            }
        }
        return task;
    }
}

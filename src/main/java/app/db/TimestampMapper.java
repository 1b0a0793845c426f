/*
 * Builds a TimeWindow whose start is the first row's column 0 and whose end is the value fixed at
 * construction.
 */
package app.db;

import android.database.Cursor;

import metrics.TimeWindow;

public final class TimestampMapper implements EventStore.Function {
    public final long windowEnd;

    public TimestampMapper(long j) {
        this.windowEnd = j;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        return new TimeWindow(cursor.getLong(0), this.windowEnd);
    }
}

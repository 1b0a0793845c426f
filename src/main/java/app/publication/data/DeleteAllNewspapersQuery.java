/*
 * Holds a reusable Room statement that deletes every row of newspaper_table, with no arguments to
 * bind.
 */
package app.publication.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllNewspapersQuery extends SharedSQLiteStatement {
    public DeleteAllNewspapersQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM newspaper_table";
    }
}

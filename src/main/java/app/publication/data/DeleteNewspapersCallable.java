/*
 * Deletes the newspaper rows whose ids are in a given set. It builds an IN clause with one
 * placeholder per id, binds the ids, and runs the delete inside a write transaction on the
 * database owned by the DAO.
 */
package app.publication.data;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.Set;
import java.util.concurrent.Callable;

public final class DeleteNewspapersCallable implements Callable {
    public final NewspaperDaoImpl dao;
    public final Set ids;

    public DeleteNewspapersCallable(NewspaperDaoImpl newspaperDaoImpl, Set set) {
        this.dao = newspaperDaoImpl;
        this.ids = set;
    }

    @Override
    public Object call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("DELETE FROM newspaper_table WHERE id in (");
        // The placeholder count must equal the set size, because the loop below binds exactly one
        // value per element.
        StringUtil.appendPlaceholders(builder, this.ids.size());
        builder.append(")");
        // These checks make the call fail fast if it is run on the main thread or inside a
        // suspending transaction.
        this.dao.__db.assertNotMainThread();
        this.dao.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.dao.__db.getOpenHelper().getWritableDatabase().compileStatement(builder.toString());
        // SQLite parameters are 1-based, so three ids bind to indexes 1, 2 and 3, in the set's
        // iteration order.
        int i = 1;
        for (String str : (Set<String>) this.ids) {
            statement.bindString(i, str);
            i++;
        }
        RoomDatabase database = this.dao.__db;
        // The transaction is committed only if the delete returns normally; endTransaction in the
        // finally block rolls it back otherwise.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}

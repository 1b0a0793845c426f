/*
 * Implements the newspaper DAO over a Room database. Each query method acquires a RoomSQLiteQuery,
 * binds its arguments and hands a callable to Room's coroutine helpers. Reads pass false for the
 * transaction flag. Writes pass true and open their own transaction, which commits only when the
 * work returns normally. The two list queries select rows that have a downloaded date and order
 * them by publication date, newest first.
 */
package app.publication.data;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;

import android.os.CancellationSignal;

import java.util.Set;
import java.util.concurrent.Callable;

import nl.selsaren.newspaperreader.data.NewspaperDatabase;

import issue.IssueEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.room.util.StringUtil;

public final class NewspaperDaoImpl implements NewspaperDao {
    public final DateConverter dateConverter = DateConverter.INSTANCE;
    public final RoomDatabase __db;
    public final NewspaperInsertAdapter insertAdapter;

    public NewspaperDaoImpl(NewspaperDatabase newspaperDatabase) {
        this.__db = newspaperDatabase;
        // The insert adapter holds a back reference to this DAO and shares the same database.
        this.insertAdapter = new NewspaperInsertAdapter(this, newspaperDatabase);
        new DeleteAllNewspapersQuery(newspaperDatabase);
    }

    @Override
    public Object insertNewspaper(final IssueEntity entity, Continuation<? super Unit> continuation) {
        // The true flag runs the callable as a write on Room's transaction dispatcher.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RoomDatabase database = NewspaperDaoImpl.this.__db;
                database.beginTransaction();
                try {
                    NewspaperDaoImpl.this.insertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findNewspaper(String str, Continuation<? super IssueEntity> continuation) {
        // The id is bound as parameter 1, and LIMIT 1 matches FindNewspaperCallable, which reads
        // only the first row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM newspaper_table\n        WHERE id = ?\n        LIMIT 1\n        ", 1);
        query.bindString(1, str);
        // The CancellationSignal lets cancelling the coroutine also cancel the running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new FindNewspaperCallable(this, query), continuation);
    }

    @Override
    public PublicationCursorQuery downloadedNewspapersSource() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM newspaper_table\n        WHERE downloadedDate NOT NULL\n        ORDER BY publicationDate DESC\n        ", 0);
        // The table name array tells Room which table's changes invalidate this source.
        return new PublicationCursorQuery(this, query, this.__db, new String[]{"newspaper_table"});
    }

    @Override
    public Flow<List<IssueEntity>> observeDownloadedNewspapers() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM newspaper_table\n        WHERE downloadedDate NOT NULL\n        ORDER BY publicationDate DESC\n        ", 0);
        // The flow runs the query again whenever newspaper_table changes, so observers see each
        // insert and delete.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"newspaper_table"}, new PublicationListQuery(this, query));
    }

    @Override
    public Object deleteNewspapers(final Set<String> set, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteNewspapersCallable(this, set), continuation);
    }

    @Override
    public Object findExpiredNewspaperIds(int i, Continuation<? super List<String>> continuation) {
        // Dividing Unix seconds by 86400 with integer division gives whole day numbers. With ? =
        // 7, today at day 19000 and a download on day 18993, 19000 - 7 >= 18993 holds, so that id
        // is expired. A download on day 18994 is not.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT id FROM newspaper_table\n        WHERE downloadedDate NOT NULL\n        AND strftime('%s', 'now') / 86400 - ? >= strftime('%s', downloadedDate) / 86400\n        ORDER BY publicationDate DESC\n        ", 1);
        query.bindLong(1, i);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new StringColumnQuery(this, query), continuation);
    }

    @Override
    public Object findDownloadedNewspapers(Set<String> set, Continuation<? super List<IssueEntity>> continuation) {
        StringBuilder builder = StringUtil.newStringBuilder().append("\n        SELECT * FROM newspaper_table\n        WHERE downloadedDate NOT NULL \n        AND packageDirectory NOT NULL\n        AND id in (");
        int size = set.size();
        // One placeholder per id.
        StringUtil.appendPlaceholders(builder, size);
        // The argument count passed to acquire must match the number of placeholders; an empty set
        // gives zero of each.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").append("\n").append("        ").toString(), size);
        int i = 1;
        // Ids bind from index 1 in the set's iteration order, just as in DeleteNewspapersCallable.
        for (String str : (Set<String>) set) {
            query.bindString(i, str);
            i++;
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new ListNewspapersCallable(this, query), continuation);
    }
}

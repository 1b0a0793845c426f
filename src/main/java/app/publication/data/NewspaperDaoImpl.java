package app.publication.data;

import flows.QueryFlow;

import db.Database;
import db.SqlQuery;

import lang.Unit;

import android.os.CancellationSignal;

import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.measurement.b0_2;

import java.util.Set;
import java.util.concurrent.Callable;

import nl.selsaren.newspaperreader.data.NewspaperDatabase;

import model.IssueEntity;

import continuations.BaseContinuation;

import coroutines.Continuation;

import sql.Placeholders;

import text.StringBuilders;

public final class NewspaperDaoImpl implements NewspaperDao {
    public final g3_2 dateConverter = new g3_2(14);
    public final Database __db;
    public final NewspaperInsertAdapter insertAdapter;

    public NewspaperDaoImpl(NewspaperDatabase newspaperDatabase) {
        this.__db = newspaperDatabase;
        this.insertAdapter = new NewspaperInsertAdapter(this, newspaperDatabase);
        new DeleteAllNewspapersQuery(newspaperDatabase);
    }

    @Override
    public Object insertNewspaper(IssueEntity entity, Continuation<? super Unit> continuation) {
        return b0_2.b(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                Database database = NewspaperDaoImpl.this.__db;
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
    public Object findNewspaper(String str, BaseContinuation continuation) {
        SqlQuery query = SqlQuery.Factory.acquire(1, "\n        SELECT * FROM newspaper_table\n        WHERE id = ?\n        LIMIT 1\n        ");
        query.bindString(1, str);
        return b0_2.a(this.__db, new CancellationSignal(), new FindNewspaperCallable(this, query), continuation);
    }

    @Override
    public PublicationCursorQuery downloadedNewspapersSource() {
        SqlQuery query = SqlQuery.Factory.acquire(0, "\n        SELECT * FROM newspaper_table\n        WHERE downloadedDate NOT NULL\n        ORDER BY publicationDate DESC\n        ");
        return new PublicationCursorQuery(this, query, this.__db, new String[]{"newspaper_table"});
    }

    @Override
    public QueryFlow observeDownloadedNewspapers() {
        SqlQuery query = SqlQuery.Factory.acquire(0, "\n        SELECT * FROM newspaper_table\n        WHERE downloadedDate NOT NULL\n        ORDER BY publicationDate DESC\n        ");
        return new QueryFlow<>(new androidx.room.a_2(false, this.__db, new String[]{"newspaper_table"}, new PublicationListQuery(this, query), null));
    }

    @Override
    public Object deleteNewspapers(final Set set, CleanupContinuation continuation) {
        return b0_2.b(this.__db, new DeleteNewspapersCallable(this, set), continuation);
    }

    @Override
    public Object findExpiredNewspaperIds(int i, ExpiredIdsContinuation continuation) {
        SqlQuery query = SqlQuery.Factory.acquire(1, "\n        SELECT id FROM newspaper_table\n        WHERE downloadedDate NOT NULL\n        AND strftime('%s', 'now') / 86400 - ? >= strftime('%s', downloadedDate) / 86400\n        ORDER BY publicationDate DESC\n        ");
        query.bindLong(1, i);
        return b0_2.a(this.__db, new CancellationSignal(), new StringColumnQuery(this, query), continuation);
    }

    @Override
    public Object findDownloadedNewspapers(Set set, CleanupContinuation continuation) {
        StringBuilder builder = StringBuilders.startWith("\n        SELECT * FROM newspaper_table\n        WHERE downloadedDate NOT NULL \n        AND packageDirectory NOT NULL\n        AND id in (");
        int size = set.size();
        // One placeholder per id.
        Placeholders.append(size, builder);
        SqlQuery query = SqlQuery.Factory.acquire(size, builder.append(")").append("\n").append("        ").toString());
        int i = 1;
        for (String str : (Set<String>) set) {
            query.bindString(i, str);
            i++;
        }
        return b0_2.a(this.__db, new CancellationSignal(), new ListNewspapersCallable(this, query), continuation);
    }
}

package app.publication.data;

import db.Database;

import lang.Unit;

import sql.Placeholders;

import sqlite.CompiledStatement;

import text.StringBuilders;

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
        StringBuilder builder = StringBuilders.startWith("DELETE FROM newspaper_table WHERE id in (");
        Placeholders.append(this.ids.size(), builder);
        builder.append(")");
        this.dao.__db.assertNotMainThread();
        this.dao.__db.assertNotSuspendingTransaction();
        CompiledStatement statement = this.dao.__db.getOpenHelper().getWritableDatabase().compileStatement(builder.toString());
        int i = 1;
        for (String str : (Set<String>) this.ids) {
            statement.bindString(i, str);
            i++;
        }
        Database database = this.dao.__db;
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

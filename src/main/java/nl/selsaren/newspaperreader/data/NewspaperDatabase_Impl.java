/*
 * Implements the Room database for one table, newspaper_table, at schema version 2.
 * createOpenHelper supplies a delegate that creates, drops, opens and validates that table, then
 * wraps it in a helper built by the configuration's factory. Room compares the stored identity
 * hash with the one passed alongside the delegate. The DAO is built on the first getDao call and
 * shared after that, and the auto-migration list moves version-1 files to version 2.
 */
package nl.selsaren.newspaperreader.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.publication.data.NewspaperDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.publication.data.NewspaperDao;
import settings2.LastPageSeenMigration;
import kotlin.jvm.internal.Intrinsics;

public final class NewspaperDatabase_Impl extends NewspaperDatabase {
    /**
     * Volatile so the unlocked first read in getDao sees a fully built DAO once another thread has
     * published it.
     */
    public volatile NewspaperDaoImpl issueDao;

    @Override // androidx.room.RoomDatabase
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning there are no shadow tables and no views, so only
        // newspaper_table itself is watched for changes.
        HashMap hashMap = new HashMap<>(0);
        HashMap hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "newspaper_table");
    }

    @Override // androidx.room.RoomDatabase
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version and must agree with the target of the 1-to-2 auto-migration
        // in getAutoMigrations.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase db) {
                // The DEFAULT 0 on lastPageSeen must match the "0" default that onValidateSchema
                // expects, or a freshly created file fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `newspaper_table` (`id` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `publicationDate` TEXT NOT NULL, `downloadedDate` TEXT, `isZipFileDownloaded` INTEGER NOT NULL, `unzipAttemptCount` INTEGER NOT NULL, `packageDirectory` TEXT, `lastPageSeen` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 holds the identity hash, which has to equal the first hash
                // passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2aa87ce7e5971fa39ec3cf382698c78')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `newspaper_table`");
                List list = NewspaperDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase db) {
                List list = NewspaperDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker initialised before any
                // Callback.onOpen runs.
                NewspaperDatabase_Impl.this.mDatabase = db;
                NewspaperDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = NewspaperDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops Room's full-text sync triggers ahead of migration; this schema has no FTS
                // table, so there are none to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap<>(8);
                // The Column arguments are name, type, not-null flag, primary-key position,
                // default value and created-from. id is the only key, at position 1, and position
                // 0 marks a plain column.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
                hashMap.put("publicationDate", new TableInfo.Column("publicationDate", "TEXT", true, 0, null, 1));
                hashMap.put("downloadedDate", new TableInfo.Column("downloadedDate", "TEXT", false, 0, null, 1));
                hashMap.put("isZipFileDownloaded", new TableInfo.Column("isZipFileDownloaded", "INTEGER", true, 0, null, 1));
                hashMap.put("unzipAttemptCount", new TableInfo.Column("unzipAttemptCount", "INTEGER", true, 0, null, 1));
                hashMap.put("packageDirectory", new TableInfo.Column("packageDirectory", "TEXT", false, 0, null, 1));
                // The default is the SQL text "0" to match the DDL; a null here would reject a
                // table created with DEFAULT 0.
                hashMap.put("lastPageSeen", new TableInfo.Column("lastPageSeen", "INTEGER", true, 0, "0", 1));
                // The two empty sets mean no foreign keys or indices are expected, so adding
                // either to the DDL would make this comparison fail.
                TableInfo expected = new TableInfo("newspaper_table", hashMap, new HashSet<>(0), new HashSet<>(0));
                TableInfo existing = TableInfo.read(db, "newspaper_table");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On a mismatch, the result carries the entity name and both schemas so the
                // failure shows which column differs.
                return new RoomOpenHelper.ValidationResult(false, "newspaper_table(nl.selsaren.newspaperreader.data.dto.IssueEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "b2aa87ce7e5971fa39ec3cf382698c78", "0466430ec755adb23e714202fa48f1ff");
        Context context = configuration.context;
        Intrinsics.checkNotNull(context, "context");
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Clearing runs blocking SQL, so calling it on the main thread throws.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete is committed only if setTransactionSuccessful is reached; an exception
            // rolls it back in endTransaction.
            super.beginTransaction();
            db.execSQL("DELETE FROM `newspaper_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete commits, a full WAL checkpoint moves it into the main file and
            // VACUUM reclaims space. VACUUM is skipped while an outer transaction is still open,
            // since SQLite refuses to vacuum inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map linkedHashMap) {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(new LastPageSeenMigration(1, 2));
        return arrayList;
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap<>();
        // The DAO needs no type converters, hence the empty list.
        hashMap.put(NewspaperDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // nl.selsaren.newspaperreader.data.NewspaperDatabase
    public final NewspaperDao getDao() {
        NewspaperDaoImpl newspaperDaoImpl;
        // The fast path avoids the lock once the DAO exists. The second null check inside the lock
        // stops two racing threads from each building one.
        if (this.issueDao != null) {
            return this.issueDao;
        }
        synchronized (this) {
            if (this.issueDao == null) {
                this.issueDao = new NewspaperDaoImpl(this);
            }
            newspaperDaoImpl = this.issueDao;
        }
        return newspaperDaoImpl;
    }
}

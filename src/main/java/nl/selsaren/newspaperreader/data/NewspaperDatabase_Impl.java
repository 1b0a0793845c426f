package nl.selsaren.newspaperreader.data;

import app.task.DatabaseConfiguration;
import app.task.RoomDatabase;
import app.task.RoomOpenHelper;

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
import checks.KotlinIntrinsics;

/**
 * Room database holding the single table newspaper_table at schema version 2.
 */
public final class NewspaperDatabase_Impl extends NewspaperDatabase {
    public volatile NewspaperDaoImpl issueDao;

    @Override // app.task.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap<>(0);
        HashMap hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "newspaper_table");
    }

    @Override // app.task.RoomDatabase
    public final sqlite.OpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version and must equal the target of the 1-to-2 auto-migration; the
        // first hash must equal the one stored in room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // app.task.RoomOpenHelper.Delegate
            public final void createAllTables(sqlitedb.Database db) {
                // DEFAULT 0 gives rows from version 1 a lastPageSeen value; it must stay in step
                // with the "0" default checked in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `newspaper_table` (`id` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `publicationDate` TEXT NOT NULL, `downloadedDate` TEXT, `isZipFileDownloaded` INTEGER NOT NULL, `unzipAttemptCount` INTEGER NOT NULL, `packageDirectory` TEXT, `lastPageSeen` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash that later opens compare against.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2aa87ce7e5971fa39ec3cf382698c78')");
            }

            @Override // app.task.RoomOpenHelper.Delegate
            public final void dropAllTables(sqlitedb.Database db) {
                // Only the data table is dropped; each callback is merely dereferenced, so a null
                // entry throws.
                db.execSQL("DROP TABLE IF EXISTS `newspaper_table`");
                List list = NewspaperDatabase_Impl.this.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            @Override // app.task.RoomOpenHelper.Delegate
            public final void onCreate(sqlitedb.Database db) {
                List list = NewspaperDatabase_Impl.this.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            @Override // app.task.RoomOpenHelper.Delegate
            public final void onOpen(sqlitedb.Database db) {
                // The database is stored and the tracker initialised before callbacks run, so
                // their onOpen sees a ready database.
                NewspaperDatabase_Impl.this.database = db;
                NewspaperDatabase_Impl.this.initInvalidationTracker(db);
                List list = NewspaperDatabase_Impl.this.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            @Override // app.task.RoomOpenHelper.Delegate
            public final void onPreMigrate(sqlitedb.Database db) {
                schema.DbUtil.preMigrate(db);
            }

            @Override // app.task.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(sqlitedb.Database db) {
                HashMap hashMap = new HashMap<>(8);
                hashMap.put("id", new schema.TableInfo.Column(1, 1, "id", "TEXT", null, true));
                hashMap.put("thumbnailUrl", new schema.TableInfo.Column(0, 1, "thumbnailUrl", "TEXT", null, true));
                hashMap.put("publicationDate", new schema.TableInfo.Column(0, 1, "publicationDate", "TEXT", null, true));
                hashMap.put("downloadedDate", new schema.TableInfo.Column(0, 1, "downloadedDate", "TEXT", null, false));
                hashMap.put("isZipFileDownloaded", new schema.TableInfo.Column(0, 1, "isZipFileDownloaded", "INTEGER", null, true));
                hashMap.put("unzipAttemptCount", new schema.TableInfo.Column(0, 1, "unzipAttemptCount", "INTEGER", null, true));
                hashMap.put("packageDirectory", new schema.TableInfo.Column(0, 1, "packageDirectory", "TEXT", null, false));
                // The "0" default must match the CREATE statement, or validation fails even on a
                // freshly created database.
                hashMap.put("lastPageSeen", new schema.TableInfo.Column(0, 1, "lastPageSeen", "INTEGER", "0", true));
                schema.TableInfo expected = new schema.TableInfo("newspaper_table", hashMap, new HashSet<>(0), new HashSet<>(0));
                schema.TableInfo existing = schema.TableInfo.read(db, "newspaper_table");
                // Any difference in columns, types, nullability or defaults returns an invalid
                // result holding both table descriptions.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(null, true);
                }
                return new RoomOpenHelper.ValidationResult("newspaper_table(nl.selsaren.newspaperreader.data.dto.IssueEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, false);
            }
        }, "b2aa87ce7e5971fa39ec3cf382698c78", "0466430ec755adb23e714202fa48f1ff");
        Context context = configuration.context;
        // Throws before any helper is created when configuration.context is null.
        KotlinIntrinsics.checkNotNull("context", context);
        return configuration.openHelperFactory.create(new sqlite.OpenHelper.Configuration(context, configuration.name, openHelper, false, false));
    }

    @Override // app.task.RoomDatabase
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        ArrayList arrayList = new ArrayList<>();
        // The only auto-migration, from version 1 to 2; the map argument is not read.
        arrayList.add(new LastPageSeenMigration(1, 2));
        return arrayList;
    }

    @Override // app.task.RoomDatabase
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // app.task.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap<>();
        hashMap.put(NewspaperDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // nl.selsaren.newspaperreader.data.NewspaperDatabase
    public final NewspaperDao getDao() {
        NewspaperDaoImpl newspaperDaoImpl;
        // Fast path once set; the second check inside the lock keeps concurrent callers from each
        // building a DAO.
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

/*
 * Sets up and maintains a two-table SQLite schema through Room. createOpenHelper wraps a delegate
 * whose callbacks create, drop, open and validate the search_keywords and media_sessions tables,
 * then hands the result to the configured helper factory. onOpen records the opened database and
 * starts the invalidation tracker, which watches both tables by name. clearAllTables empties both
 * tables in one transaction, then checkpoints and vacuums. Each DAO accessor lazily creates one
 * instance, which is then shared by every caller of this database object.
 */
package nl.selsaren.bravazo.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.MediaSessionDao;
import dao.MediaSessionDao_Impl;
import dao.SearchKeywordDao_Impl;
import app.config.SearchKeywordsDao;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Set lazily by settingsDao; volatile so that the unlocked null check there sees an instance
     * fully published by another thread.
     */
    public volatile SearchKeywordDao_Impl _searchKeywordsDao;

    /**
     * Set lazily by contentDao under the same double-checked scheme as the field above.
     */
    public volatile MediaSessionDao_Impl _contentDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback =
                new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // AUTOINCREMENT makes SQLite never reuse the id of a deleted keyword row,
                        // unlike the plain integer key of media_sessions below.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_keywords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_sessions` (`id` INTEGER NOT NULL, `time_elapsed` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        // The master table keeps the schema identity hash in one fixed-id row, and
                        // INSERT OR REPLACE keeps it at one row. The stored hash must equal the
                        // identity hash passed to RoomOpenHelper below, or opening fails its
                        // identity check.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '295f1e3e47ddcd62fecb488e441c345d')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        // Only the two entity tables are dropped; room_master_table stays, and
                        // createAllTables overwrites its row.
                        _db.execSQL("DROP TABLE IF EXISTS `search_keywords`");
                        _db.execSQL("DROP TABLE IF EXISTS `media_sessions`");
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                // Callbacks define no action here; each is only null-checked.
                                mCallbacks.get(_i).getClass();
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                // Callbacks define no action here; each is only null-checked.
                                mCallbacks.get(_i).getClass();
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // Recorded first so the database reference is set before the tracker is
                        // initialized and before user onOpen callbacks run.
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        // Removes FTS sync triggers before any migration step touches the schema.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(
                            SupportSQLiteDatabase _db) {
                        // Expected layout: in each Column, true marks NOT NULL and the fourth
                        // argument is the primary-key position, so 1 for id and 0 for non-key
                        // columns.
                        final HashMap<String, TableInfo.Column> _columnsSearchKeywords = new HashMap<String, TableInfo.Column>(2);
                        _columnsSearchKeywords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsSearchKeywords.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet _foreignKeysSearchKeywords = new HashSet(0);
                        final HashSet _indicesSearchKeywords = new HashSet(0);
                        final TableInfo _infoSearchKeywords = new TableInfo("search_keywords", _columnsSearchKeywords, _foreignKeysSearchKeywords, _indicesSearchKeywords);
                        // Reads the table's actual layout from the open file. The comparison fails
                        // on any difference that TableInfo.equals checks, including a missing
                        // table.
                        final TableInfo _existingSearchKeywords = TableInfo.read(_db, "search_keywords");
                        if (! _infoSearchKeywords.equals(_existingSearchKeywords)) {
                            // The first mismatch returns at once, so media_sessions is not checked
                            // when search_keywords already fails.
                            return new RoomOpenHelper.ValidationResult(false, "search_keywords(nl.selsaren.bravazo.data.database.entity.SearchKeywordEntity).\n"
                                    + " Expected:\n" + _infoSearchKeywords + "\n"
                                    + " Found:\n" + _existingSearchKeywords);
                        }
                        final HashMap<String, TableInfo.Column> _columnsMediaSessions = new HashMap<String, TableInfo.Column>(3);
                        _columnsMediaSessions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsMediaSessions.put("time_elapsed", new TableInfo.Column("time_elapsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsMediaSessions.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet _foreignKeysMediaSessions = new HashSet(0);
                        final HashSet _indicesMediaSessions = new HashSet(0);
                        final TableInfo _infoMediaSessions = new TableInfo("media_sessions", _columnsMediaSessions, _foreignKeysMediaSessions, _indicesMediaSessions);
                        final TableInfo _existingMediaSessions = TableInfo.read(_db, "media_sessions");
                        if (! _infoMediaSessions.equals(_existingMediaSessions)) {
                            return new RoomOpenHelper.ValidationResult(false, "media_sessions(nl.selsaren.bravazo.data.database.entity.MediaSessionEntity).\n"
                                    + " Expected:\n" + _infoMediaSessions + "\n"
                                    + " Found:\n" + _existingMediaSessions);
                        }
                        // Reached only when both tables match their expected layouts.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "295f1e3e47ddcd62fecb488e441c345d", "3ce17762e4cdf46f34d609386f814fd5");
        // The helper created from this configuration calls _openCallback, which routes create,
        // upgrade and open events to the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Clearing does blocking writes, so a call from the main thread is rejected before any
        // work starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables are emptied or, if one
            // throws, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `search_keywords`");
            _db.execSQL("DELETE FROM `media_sessions`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a DELETE throws, and rolls back unless setTransactionSuccessful was
            // reached.
            super.endTransaction();
            // A full WAL checkpoint moves the deletions into the main file before VACUUM. The
            // cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both tables are tracked by name. There are no views or shadow tables, so the two maps
        // stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_keywords","media_sessions");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to an empty list, meaning neither needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SearchKeywordsDao.class, Collections.emptyList());
        _typeConvertersMap.put(MediaSessionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so this set and the migration list below are both
        // returned empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public SearchKeywordsDao settingsDao() {
        // Double-checked lazy init: the fast path skips the lock once the field is set. The second
        // check under the lock keeps two racing threads from building two DAOs.
        if (_searchKeywordsDao != null) {
            return _searchKeywordsDao;
        } else {
            synchronized(this) {
                if(_searchKeywordsDao == null) {
                    _searchKeywordsDao = new SearchKeywordDao_Impl(this);
                }
                return _searchKeywordsDao;
            }
        }
    }

    @Override
    public MediaSessionDao contentDao() {
        // Same double-checked scheme as settingsDao, locking on this database object.
        if (_contentDao != null) {
            return _contentDao;
        } else {
            synchronized(this) {
                if(_contentDao == null) {
                    _contentDao = new MediaSessionDao_Impl(this);
                }
                return _contentDao;
            }
        }
    }
}

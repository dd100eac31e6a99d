/*
 * Implements AppDatabase on top of Room. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, validates and drops the single node table, and passes open, create and
 * destructive-migration events on to any registered callbacks. The delegate declares schema
 * version 1 and writes its identity hash into room_master_table on create, so later opens can tell
 * whether the schema changed. getNodeDao builds one shared NodeDao_Impl on demand, clearAllTables
 * empties node inside a transaction, and the invalidation tracker watches node for changes.
 */
package com.jalretro.appcode.main.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.NodeDao;
import dao.NodeDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked read in getNodeDao sees a DAO another thread has fully
     * published.
     */
    public volatile NodeDao nodeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // The 1 passed to Delegate is the schema version that RoomOpenHelper compares against the
        // version stored on disk.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfig, new RoomOpenHelper.Delegate(1) {
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Columns here must match the expected table built in onValidateSchema, or validation
                // fails on open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `node` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ip` TEXT NOT NULL, `country` TEXT NOT NULL, `con` INTEGER NOT NULL, `oProfile` TEXT NOT NULL, `select` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL)");
                // Room's bookkeeping table; it holds one row carrying the identity hash of this
                // schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keep this hash equal to the first string passed with this delegate to
                // RoomOpenHelper.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e98b48dd61a8fc8282e0d8c19af8b011')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only node belongs to this schema; room_master_table is left for RoomOpenHelper
                // to handle.
                db.execSQL("DROP TABLE IF EXISTS `node`");
                // After the tables are dropped, each registered callback is told that a
                // destructive migration happened, in list order.
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker initialized before callbacks
                // run, so a callback that touches the database sees a tracked connection.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops FTS sync triggers before migrating; node has none, so this only clears any
                // leftover triggers.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected shape of node. The Column arguments are name, SQL type,
                // not-null, primary-key position (1 for id, 0 for every other column), default
                // value and origin.
                HashMap hashMap = new HashMap(7);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("ip", new TableInfo.Column("ip", "TEXT", true, 0, null, 1));
                hashMap.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
                hashMap.put("con", new TableInfo.Column("con", "INTEGER", true, 0, null, 1));
                hashMap.put("oProfile", new TableInfo.Column("oProfile", "TEXT", true, 0, null, 1));
                hashMap.put("select", new TableInfo.Column("select", "INTEGER", true, 0, null, 1));
                hashMap.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected; a real
                // table that has either will fail the equals check.
                TableInfo tableInfo = new TableInfo("node", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingTableInfo = TableInfo.read(db, "node");
                if (tableInfo.equals(existingTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On a mismatch, both the expected and the actual table descriptions go into the
                // message, so a schema drift can be diagnosed from the failure text.
                return new RoomOpenHelper.ValidationResult(false, "node(com.jalretro.appcode.main.NodeSection).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
            }
        }, "e98b48dd61a8fc8282e0d8c19af8b011", "a8d475db810685aa2ee2eb0e08183f8b");
        Context context = databaseConfig.context;
        String str = databaseConfig.name;
        // The open helper factory needs a context; with a null context the build stops here with
        // an IllegalArgumentException instead of opening anything.
        if (context != null) {
            return databaseConfig.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(roomOpenHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; only node is watched for
        // invalidation.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "node");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so any version change has to go through migrations
        // supplied to the builder.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // NodeDao is registered with an empty list, meaning it requires no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(NodeDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public void clearAllTables() {
        // The writable database is fetched first so the connection is open before the transaction
        // starts.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `node`");
            // If the delete throws, this line is skipped, and endTransaction in the finally block
            // rolls the delete back.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public NodeDao getNodeDao() {
        NodeDao nodeDao;
        // Double-checked locking: the fast path avoids the lock once the DAO exists, and the
        // second null check under the lock ensures only one NodeDao_Impl is ever created.
        if (this.nodeDao != null) {
            return this.nodeDao;
        }
        synchronized (this) {
            if (this.nodeDao == null) {
                this.nodeDao = new NodeDao_Impl(this);
            }
            nodeDao = this.nodeDao;
        }
        return nodeDao;
    }
}

package com.jalretro.appcode.main.data;

import app.core.g_2;
import app.core.q_2;
import app.core.r_2;

import android.content.Context;

import androidx.room.InvalidationTracker;

import b1.b_2;

import c1.d_2;
import c1.e_2;

import d1.a_2;
import d1.c_2;

import dao.NodeDao;
import dao.NodeDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int VERSION;
    public volatile NodeDao nodeDao;

    static {
        VERSION = 0;
    }

    @Override
    public c_2 d(g_2 databaseConfig) {
        r_2 roomOpenHelper = new r_2(databaseConfig, new r_2.a_2(1) {
            @Override
            public void e(a_2 db) {
            }

            @Override
            public void a(a_2 db) {
                // Columns here must match the expected table built in g, or validation fails on
                // open.
                db.l("CREATE TABLE IF NOT EXISTS `node` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ip` TEXT NOT NULL, `country` TEXT NOT NULL, `con` INTEGER NOT NULL, `oProfile` TEXT NOT NULL, `select` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL)");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keep this hash equal to the first string passed with this callback to r_2.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e98b48dd61a8fc8282e0d8c19af8b011')");
            }

            @Override
            public void b(a_2 db) {
                // Removes the node table and every stored row. Nothing is copied elsewhere first.
                db.l("DROP TABLE IF EXISTS `node`");
                List<q_2.b_2> list = ((q_2) AppDatabase_Impl.this).f;
                if (list != null) {
                    int size = list.size();
                    final int i = AppDatabase_Impl.VERSION;
                    for (int i3 = 0; i3 < size; i3++) {
                        Objects.requireNonNull(((q_2) AppDatabase_Impl.this).f.get(i3));
                    }
                }
            }

            @Override
            public void d(a_2 db) {
                final int i2 = AppDatabase_Impl.VERSION;
                ((q_2) AppDatabase_Impl.this).a_5 = db;
                AppDatabase_Impl.this.k(db);
                List<q_2.b_2> list = ((q_2) AppDatabase_Impl.this).f;
                if (list != null) {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((q_2) AppDatabase_Impl.this).f.get(i3).a(db);
                    }
                }
            }

            @Override
            public void c(a_2 db) {
                final int i = AppDatabase_Impl.VERSION;
                List<q_2.b_2> list = ((q_2) AppDatabase_Impl.this).f;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(((q_2) AppDatabase_Impl.this).f.get(i2));
                    }
                }
            }

            @Override
            public void f(a_2 db) {
                d_2.a(db);
            }

            @Override
            public r_2.b_2 g(a_2 db) {
                HashMap hashMap = new HashMap(7);
                // Only id has a nonzero key position, matching its PRIMARY KEY in the CREATE
                // statement.
                hashMap.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("ip", new e_2.a_2("ip", "TEXT", true, 0, null, 1));
                hashMap.put("country", new e_2.a_2("country", "TEXT", true, 0, null, 1));
                hashMap.put("con", new e_2.a_2("con", "INTEGER", true, 0, null, 1));
                hashMap.put("oProfile", new e_2.a_2("oProfile", "TEXT", true, 0, null, 1));
                hashMap.put("select", new e_2.a_2("select", "INTEGER", true, 0, null, 1));
                hashMap.put("unlocked", new e_2.a_2("unlocked", "INTEGER", true, 0, null, 1));
                e_2 tableInfo = new e_2("node", hashMap, new HashSet(0), new HashSet(0));
                e_2 existingTableInfo = e_2.a(db, "node");
                // A mismatch returns false with the expected and found layouts in the message. A
                // match returns true with no message.
                if (tableInfo.equals(existingTableInfo)) {
                    return new r_2.b_2(true, null);
                }
                return new r_2.b_2(false, "node(com.jalretro.appcode.main.NodeSection).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
            }
        }, "e98b48dd61a8fc8282e0d8c19af8b011", "a8d475db810685aa2ee2eb0e08183f8b");
        Context context = databaseConfig.b;
        String str = databaseConfig.c;
        // A null context throws before any helper is opened.
        if (context != null) {
            return databaseConfig.a.a(new c_2.b_2(context, str, roomOpenHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public InvalidationTracker c() {
        // Only the node table is tracked for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "node");
    }

    @Override
    public List<b_2> e(Map<Class<? extends b1.a_2>, b1.a_2> map) {
        return Arrays.asList(new b_2[0]);
    }

    @Override
    public Set<Class<? extends b1.a_2>> f() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap hashMap = new HashMap();
        // NodeDao is listed with no required extra types.
        hashMap.put(NodeDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public NodeDao getNodeDao() {
        NodeDao nodeDao;
        // Unlocked fast path. The volatile field makes a DAO set under the lock visible here.
        if (this.nodeDao != null) {
            return this.nodeDao;
        }
        synchronized (this) {
            // Rechecked under the lock, so concurrent callers create at most one NodeDao_Impl.
            if (this.nodeDao == null) {
                this.nodeDao = new NodeDao_Impl(this);
            }
            nodeDao = this.nodeDao;
        }
        return nodeDao;
    }
}

package com.jalretro.appcode.main.data;

import androidx.room.RoomDatabase;

import dao.NodeDao;

import e.k_2;

import m8.c_2;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * AppDatabase_Impl implements this, creating the DAO once and reusing it.
     */
    public abstract NodeDao getNodeDao();

    public static final AppDatabase Companion = null;
    // Built on first access by AppDatabaseInitializer
    public static final c_2<AppDatabase> lazyDatabase =
        k_2.b(AppDatabaseInitializer.INSTANCE);
}

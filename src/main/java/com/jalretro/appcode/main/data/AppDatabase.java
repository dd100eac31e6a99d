/*
 * Declares the Room database with one NodeDao accessor and a shared instance that
 * AppDatabaseInitializer builds on first access.
 */
package com.jalretro.appcode.main.data;

import androidx.room.RoomDatabase;

import dao.NodeDao;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppDatabase extends RoomDatabase {
    public abstract NodeDao getNodeDao();

    // Built on first access by AppDatabaseInitializer
    public static final Lazy<AppDatabase> lazyDatabase =
        LazyKt.lazy(AppDatabaseInitializer.INSTANCE);
}

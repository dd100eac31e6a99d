package com.jalretro.appcode.main.data;

import app.core.q_2;

import dao.NodeDao;

import e.k_2;

import m8.c_2;

public abstract class AppDatabase extends q_2 {
    /**
     * AppDatabase_Impl implements this, creating the DAO once and reusing it.
     */
    public abstract NodeDao getNodeDao();

    public static final AppDatabase Companion = null;
    // Built on first access by AppDatabaseInitializer
    public static final c_2<AppDatabase> lazyDatabase =
        k_2.b(AppDatabaseInitializer.INSTANCE);
}

package com.jalretro.appcode.main.data;

import androidx.room.Room;

import com.jalretro.appcode.main.MyApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppDatabaseInitializer extends Lambda implements Function0 {
    /**
     * Single shared instance, passed to LazyKt.lazy in AppDatabase to build lazyDatabase.
     */
    public static final AppDatabaseInitializer INSTANCE = new AppDatabaseInitializer();

    public AppDatabaseInitializer() {
        super(0);
    }

    // Opens the database file named "database" in the application context
    @Override
    public Object invoke() {
        return (AppDatabase) Room.databaseBuilder(MyApplication.getInstance(), AppDatabase.class, "database").build();
    }
}

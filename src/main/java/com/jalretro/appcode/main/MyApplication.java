package com.jalretro.appcode.main;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.nodes.NodePrefs;

/**
 * The application: one instance, set before any other class reads it, and a main-thread handler.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    /**
     * Set once the ads are set up; until then no ad is requested.
     */
    public static boolean adsEnabled;

    /**
     * Screen mode: 1 puts a native ad in the server list, closes it on a pick and connects.
     */
    public int mode;
    /**
     * 1 for installs referred through "fb4a", else 0.
     */
    public int installType;

    public MyApplication() {
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        installType = NodePrefs.prefs.getInt("install_type", 0);
    }
}

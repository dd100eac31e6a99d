package com.jalretro.appcode.main.add;

import android.app.Activity;

import app.ads.AdManagerBase;
import app.ads.AppOpenChainCallback;
import app.ads.AppOpenContentCallback;
import app.ads.AppOpenLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalretro.appcode.main.MyApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds at most one app-open ad: loads it at launch and shows it before the main screen, or on a
 * return to the app.
 */
public final class AppOpenManager extends AdManagerBase {
    public AppOpenAd appOpenAd;
    public Function0<Unit> loadCallback;
    public FullScreenContentCallback showCallback;
    public Activity currentActivity;
    public int installType;
    public final MyApplication application;
    public static final Lazy<AppOpenManager> instance = LazyKt.lazy(() -> new AppOpenManager(MyApplication.getInstance()));

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
    }

    public static AppOpenManager getInstance() {
        return instance.getValue();
    }

    /**
     * Starts a load when ads are on, none is cached or loading and both switches allow it; the
     * callback runs once the load ends, or at once when no load starts.
     */
    public void load(Function0<Unit> callback) {
        if (!MyApplication.adsEnabled || appOpenAd != null || loading || appAdManager.showAd == 0 || appAdManager.openAd == 0) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        loading = true;
        loadCallback = callback;
        AppOpenAd.load(application, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
    }

    /**
     * Shows the cached ad and hands its dismissal to callback; with no ad the callback is told at
     * once. A null callback shows it with nothing to forward.
     */
    public void show(Activity activity, FullScreenContentCallback callback) {
        if (appOpenAd == null) {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
            return;
        }
        currentActivity = activity;
        showCallback = callback;
        appOpenAd.setFullScreenContentCallback(callback != null ? new AppOpenChainCallback(this) : new AppOpenContentCallback(this));
        appOpenAd.show(activity);
    }
}

/*
 * reset points NodePrefs.prefs at the current application's "local-setting" file, turns ads off,
 * stops the connection helper and sets the engine's connect delay back to 3000 ms. It also empties
 * the pending ad fills, and for the interstitial, native and app-open managers it clears each
 * cached ad, loading flag and callback and gives each a new AppAdManager. accept then stores
 * consent for tests that need an accepted start.
 */
package support;

import android.content.Context;

import app.ads.AppAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdManager;
import app.connection.ConnectionHelper;
import app.nodes.NodePrefs;

import com.google.android.gms.ads.AdFills;
import com.jalretro.appcode.main.MyApplication;
import com.jalretro.appcode.main.add.AppOpenManager;

import org.robolectric.RuntimeEnvironment;

import vpn.engine.VpnEngine;

/**
 * Puts the app's static state back to a first start: each test gets a new application, while
 * statics live on in Robolectric's sandbox.
 */
public final class AppState {
    public static void reset() {
        // Each test gets a new application, so a preference object kept from an earlier test would
        // belong to an old context.
        NodePrefs.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("local-setting", Context.MODE_PRIVATE);
        MyApplication.adsEnabled = false;
        ConnectionHelper.stop();
        // MainActivityTest's timings assume this 3000 ms, for example a connection well within
        // 3500 ms of the tap.
        VpnEngine.connectDelayMillis = 3000L;
        AdFills.next.clear();
        InterstitialManager interstitials = InterstitialManager.getInstance();
        interstitials.ads.clear();
        interstitials.loading = false;
        interstitials.dismissCallback = null;
        NativeAdManager natives = NativeAdManager.getInstance();
        natives.ads.clear();
        natives.loading = false;
        natives.pendingCallback = null;
        natives.onOpened = null;
        AppOpenManager appOpen = AppOpenManager.getInstance();
        appOpen.appOpenAd = null;
        appOpen.loading = false;
        appOpen.loadCallback = null;
        appOpen.showCallback = null;
        for (app.ads.AdManagerBase manager : new app.ads.AdManagerBase[] {interstitials, natives, appOpen}) {
            manager.setAppAdManager(new AppAdManager());
        }
    }

    public static void accept() {
        // commit writes synchronously, so a splash built right after this reads the consent.
        NodePrefs.prefs.edit().putBoolean("is_accept", true).commit();
    }
}

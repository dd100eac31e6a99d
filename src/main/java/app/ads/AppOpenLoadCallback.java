/*
 * Load callback for app-open ads. On success it stores the loaded ad in the manager; on failure it
 * stores nothing. In both cases it runs the manager's pending loadCallback once, clears it, and
 * resets the loading flag.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalretro.appcode.main.add.AppOpenManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        Function0<Unit> loadCallback = this.manager.loadCallback;
        if (loadCallback != null) {
            loadCallback.invoke();
        }
        // Cleared and the flag reset after invoking, so the callback fires once and a new load may
        // start afterwards.
        this.manager.loadCallback = null;
        this.manager.loading = false;
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "p0");
        // Stored before the callback runs, so the callback can already find the ad on the manager.
        this.manager.appOpenAd = appOpenAd;
        Function0<Unit> loadCallback = this.manager.loadCallback;
        if (loadCallback != null) {
            loadCallback.invoke();
        }
        this.manager.loadCallback = null;
        this.manager.loading = false;
    }
}

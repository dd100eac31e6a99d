/*
 * Load callback for interstitial ads. A loaded ad is appended to the manager's pool. The optional
 * callback is told true on success or false on failure. The manager's loading flag is reset either
 * way, so loads can run again.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Function1<Boolean, Unit> callback;
    public final InterstitialManager manager;

    public InterstitialLoadCallback(Function1<? super Boolean, Unit> callback, InterstitialManager interstitialManager) {
        // Unchecked cast that narrows the wildcard function type; it succeeds for any argument,
        // including null.
        this.callback = (Function1<Boolean, Unit>) callback;
        this.manager = interstitialManager;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        Function1<Boolean, Unit> callback = this.callback;
        // The callback may be null, and InterstitialManager.loadAd always passes null, so this
        // call is then skipped.
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
        this.manager.loading = false;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "ad");
        // Added before the callback runs, so a true result means the ad is already available to
        // showAd.
        this.manager.ads.add(interstitialAd);
        Function1<Boolean, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
        this.manager.loading = false;
    }
}

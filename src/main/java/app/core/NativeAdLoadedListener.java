/*
 * Handles a newly loaded native ad by adding it to its manager's ad list, clearing the manager's
 * loading flag and then running the manager's pending callback, so that callback already sees the
 * new ad and loading as false.
 */
package app.core;

import app.ads.NativeAdManager;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final Object owner;

    public NativeAdLoadedListener(NativeAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager nativeAdManager = (NativeAdManager) owner;
        Intrinsics.checkNotNullParameter(nativeAdManager, "this$0");
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        Intrinsics.checkNotNullParameter("forNativeAd", "key");
        Intrinsics.checkNotNullParameter("NativeAd", "value");
        nativeAdManager.ads.add(nativeAd);
        nativeAdManager.loading = false;
        nativeAdManager.invokePendingCallback();
    }
}

/*
 * Lazy singleton that loads native ads into a list on request. fetchAd starts a load only when ads
 * are enabled, the list is empty, showAd and nativeAd are nonzero and no load is running. Load
 * results go to NativeAdLoadedListener, and the inline AdListener handles failure and open events.
 * pendingCallback is a one-shot hook. It runs at once when fetchAd declines to load, or when a
 * load fails, and is then cleared. onOpened is likewise run once, the first time an ad from a load
 * is opened.
 */
package app.ads;

import app.core.NativeAdLoadedListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.jalretro.appcode.main.MyApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdManager extends AdManagerBase {
    /**
     * One-shot hook, set by setPendingCallback and cleared each time invokePendingCallback runs.
     */
    public Function0<?> pendingCallback;
    public Function0<Unit> onOpened;
    public final MyApplication application;
    public final List<NativeAd> ads;
    public static final Lazy<NativeAdManager> instance = LazyKt.lazy(NativeAdManagerFactory.INSTANCE);

    public NativeAdManager(MyApplication myApplication) {
        this.application = myApplication;
        this.ads = new ArrayList<>();
    }

    public static final NativeAdManager getInstance() {
        return instance.getValue();
    }

    /**
     * Invokes, then clears, so a hook set once runs once even if several fetches end.
     */
    public final void invokePendingCallback() {
        Function0<?> pendingCallback = this.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.invoke();
        }
        this.pendingCallback = null;
    }

    // Builds the native ad loader and starts it
    public final void fetchAd(String adUnitId, boolean flag) {
        if (MyApplication.adsEnabled && this.ads.isEmpty()) {
            AppAdManager appAdManager = this.appAdManager;
            if (appAdManager.showAd != 0 && appAdManager.nativeAd != 0) {
                // When a load is already running, the method returns without touching
                // pendingCallback; the hook stays pending until that load ends.
                if (!this.loading) {
                    // Set before the loader is built so a repeated call during this load falls
                    // into the branch above.
                    this.loading = true;
                    AdLoader.Builder builder = new AdLoader.Builder(this.application, adUnitId);
                    builder.forNativeAd(new NativeAdLoadedListener(this));
                    // Video native ads start muted.
                    NativeAdOptions options = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build();
                    Intrinsics.checkNotNullExpressionValue(options, "Builder()\n              …\n                .build()");
                    builder.withNativeAdOptions(options);
                    AdLoader loader = builder.withAdListener(new AdListener() {
                        @Override // com.google.android.gms.ads.AdListener
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Intrinsics.checkNotNullParameter(loadAdError, "error");
                            // The flag is reset before the hook runs, so the hook can call fetchAd
                            // again and actually start a new load.
                            NativeAdManager.this.loading = false;
                            NativeAdManager.this.invokePendingCallback();
                        }

                        @Override // com.google.android.gms.ads.AdListener
                        public void onAdOpened() {
                            Function0<Unit> onOpened = NativeAdManager.this.onOpened;
                            if (onOpened != null) {
                                onOpened.invoke();
                            }
                            // Cleared after running so the hook fires only for the first open.
                            NativeAdManager.this.onOpened = null;
                        }
                    }).build();
                    Intrinsics.checkNotNullExpressionValue(loader, "fun fetchAd(id: String, …        }\n        }\n    }");
                    AdRequest request = new AdRequest.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
                    loader.loadAd(request);
                }
                return;
            }
        }
        // Reached when ads are disabled, the list already holds an ad, or showAd or nativeAd is 0;
        // the hook runs immediately instead of waiting for a load.
        invokePendingCallback();
    }

    public final void setPendingCallback(Function0<Unit> pendingCallback) {
        this.pendingCallback = pendingCallback;
    }
}

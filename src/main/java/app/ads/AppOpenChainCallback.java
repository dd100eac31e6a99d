/*
 * Full-screen callback for a shown app-open ad that chains to the manager's own showCallback. On
 * dismissal or on failure to show, it drops the manager's ad and forwards the same event to
 * showCallback if one is set. It then clears both that callback and the current activity.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalretro.appcode.main.add.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenChainCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenChainCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        this.manager.appOpenAd = null;
        FullScreenContentCallback showCallback = this.manager.showCallback;
        if (showCallback != null) {
            showCallback.onAdDismissedFullScreenContent();
        }
        // Cleared after forwarding so the caller's callback fires at most once and a later show
        // must supply a fresh one.
        this.manager.showCallback = null;
        this.manager.currentActivity = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        // The ad is dropped before forwarding, so the forwarded callback already sees no ad held
        // by the manager.
        this.manager.appOpenAd = null;
        FullScreenContentCallback showCallback = this.manager.showCallback;
        if (showCallback != null) {
            showCallback.onAdFailedToShowFullScreenContent(adError);
        }
        this.manager.showCallback = null;
        this.manager.currentActivity = null;
    }
}

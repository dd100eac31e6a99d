/*
 * App-open full-screen callback that forwards nothing: on dismissal or on failure to show, it only
 * clears the manager's current activity and ad reference, leaving any showCallback untouched.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalretro.appcode.main.add.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        this.manager.currentActivity = null;
        this.manager.appOpenAd = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        this.manager.currentActivity = null;
        this.manager.appOpenAd = null;
    }
}

/*
 * Full-screen callback for one shown interstitial. The holder it shares with
 * InterstitialManager.showAd lets it drop that ad. After dismissal or failure to show, it runs the
 * manager's dismissCallback once and then clears it.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final Ref.ObjectRef<InterstitialAd> adHolder;
    public final InterstitialManager manager;

    public InterstitialContentCallback(Ref.ObjectRef<InterstitialAd> adHolder, InterstitialManager interstitialManager) {
        this.adHolder = adHolder;
        this.manager = interstitialManager;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        // Drops the holder's reference only; the ad was already removed from the manager's pool
        // before it was shown.
        this.adHolder.element = null;
        Function0<Unit> dismissCallback = this.manager.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        this.manager.dismissCallback = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        this.adHolder.element = null;
        Function0<Unit> dismissCallback = this.manager.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        this.manager.dismissCallback = null;
    }
}

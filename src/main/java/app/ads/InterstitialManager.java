/*
 * Lazy singleton that keeps a small pool of loaded interstitial ads. loadAd starts a single load
 * only when ads are enabled, the pool is empty, no load is running and both showAd and fullAd are
 * nonzero. InterstitialLoadCallback then fills the pool and clears the loading flag. showAd takes
 * the oldest pooled ad, attaches an InterstitialContentCallback and shows it on the given
 * activity.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jalretro.appcode.main.MyApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class InterstitialManager extends AdManagerBase {
    public Function1<? super Boolean, Unit> loadCallback;
    public Function0<Unit> dismissCallback;
    public final MyApplication application;
    public List<InterstitialAd> ads;
    public static final Lazy<InterstitialManager> instance = LazyKt.lazy(InterstitialManagerFactory.INSTANCE);

    public InterstitialManager(MyApplication myApplication) {
        this.application = myApplication;
        this.ads = new ArrayList<>();
    }

    public static final InterstitialManager getInstance() {
        return instance.getValue();
    }

    // The callback and mask arguments are ignored; the load reports to no callback
    public static void loadAd(InterstitialManager manager, Function1 callback, int defaultsMask) {
        manager.loadCallback = null;
        // The empty-pool check limits the pool to one ad, and the loading flag keeps a second call
        // from starting a parallel load.
        if (MyApplication.adsEnabled && manager.ads.isEmpty() && !manager.loading) {
            AppAdManager appAdManager = manager.appAdManager;
            if (appAdManager.showAd != 0 && appAdManager.fullAd != 0) {
                // Set before starting the load and cleared only by InterstitialLoadCallback, so a
                // load that never reports back keeps later loads blocked.
                manager.loading = true;
                InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(null, manager);
                // The ad is loaded with the application as context, so it does not hold an
                // activity.
                InterstitialAd.load(manager.application, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), loadCallback);
            }
        }
    }

    // The callback and mask arguments are ignored; any pending dismiss callback is cleared
    public static void showAd(InterstitialManager manager, Activity activity, Function0 callback, int defaultsMask) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        manager.dismissCallback = null;
        if (manager.ads.isEmpty()) {
            return;
        }
        Ref.ObjectRef<InterstitialAd> adHolder = new Ref.ObjectRef<>();
        // The ad is removed from the pool before it is shown, so the pool is empty again and a
        // later loadAd can refill it.
        adHolder.element = CollectionsKt.removeFirst(manager.ads);
        InterstitialContentCallback contentCallback = new InterstitialContentCallback(adHolder, manager);
        InterstitialAd interstitialAd = adHolder.element;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(contentCallback);
        }
        InterstitialAd interstitialAd2 = adHolder.element;
        if (interstitialAd2 == null) {
            return;
        }
        interstitialAd2.show(activity);
    }
}

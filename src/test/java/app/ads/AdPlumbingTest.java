/*
 * Drives the interstitial, native and app-open ad managers with fake fills under Robolectric. Each
 * test queues an ad in AdFills.next, starts a load, idles the paused main looper so the load can
 * finish, and then checks the cached ad and the loading flag. It also checks that repeated show or
 * dismiss calls reach the ad or the callback only once. The managers are singletons, so setUp
 * resets shared app state and turns ads on before every test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdFills;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jalretro.appcode.main.MyApplication;
import com.jalretro.appcode.main.add.AppOpenManager;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.AppState;
import support.TestAds;

@RunWith(RobolectricTestRunner.class)
public class AdPlumbingTest {
    /**
     * A one-element array lets lambdas and method references bump the count; JUnit 4 makes a fresh
     * instance per test, so it starts at 0 each time.
     */
    private final int[] runs = new int[1];
    private Activity activity;

    @Before
    public void setUp() {
        AppState.reset();
        MyApplication.adsEnabled = true;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The fake load does not finish on its own: loading stays true until the queued main-looper
     * work runs here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns Unit so it fits the Kotlin Function0 callback slots on the managers.
     */
    private Unit count() {
        runs[0]++;
        return Unit.INSTANCE;
    }

    @Test
    public void interstitialLoadedOnceShownOnceDismissedOnce() {
        InterstitialManager manager = InterstitialManager.getInstance();
        TestAds.Interstitial ad = new TestAds.Interstitial();
        AdFills.next.add(ad);
        InterstitialManager.loadAd(manager, null, 1);
        assertTrue(manager.loading);
        idle();
        assertFalse(manager.loading);
        // With an ad already cached, a second load must not start, so loading stays false.
        InterstitialManager.loadAd(manager, null, 1);
        assertFalse("an ad is cached, so no second load", manager.loading);

        // Two shows in a row reach the ad once, because the first show takes the cached ad.
        InterstitialManager.showAd(manager, activity, null, 2);
        InterstitialManager.showAd(manager, activity, null, 2);
        assertEquals(1, ad.shown);
        manager.dismissCallback = this::count;
        // Two dismiss events run the dismiss callback once, so runs ends at 1.
        ad.callback.onAdDismissedFullScreenContent();
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(1, runs[0]);
    }

    @Test
    public void nativeFetchDeliversToThePendingCallbackAndRefusesASecondWhileLoading() {
        NativeAdManager manager = NativeAdManager.getInstance();
        NativeAd ad = TestAds.nativeAd();
        AdFills.next.add(ad);
        manager.pendingCallback = () -> {
            runs[0]++;
            return Unit.INSTANCE;
        };
        manager.fetchAd("unit", true);
        // The second fetch arrives while the first is still loading and is refused; the callback
        // has not run yet because the looper has not idled.
        manager.fetchAd("unit", true);
        assertTrue(manager.loading);
        assertEquals(0, runs[0]);
        idle();
        assertEquals(1, runs[0]);
        assertSame(ad, manager.ads.get(0));
        assertFalse(manager.loading);

        // No fill is queued now, so this fetch fails; the callback still runs (runs goes from 1 to
        // 2) and loading is cleared.
        manager.ads.clear();
        manager.pendingCallback = this::count;
        manager.fetchAd("unit", true);
        idle();
        assertEquals("a failed load runs the callback too", 2, runs[0]);
        assertFalse(manager.loading);
    }

    @Test
    public void appOpenAdLoadedThenShownWithItsCallbackForwardedOnce() {
        AppOpenManager manager = AppOpenManager.getInstance();
        TestAds.AppOpen ad = new TestAds.AppOpen();
        AdFills.next.add(ad);
        // After load completes, the ad is cached in appOpenAd and the load callback has run once.
        manager.load(this::count);
        idle();
        assertSame(ad, manager.appOpenAd);
        assertEquals(1, runs[0]);

        int[] dismissed = new int[1];
        // The callback given to show is forwarded once; after dismissal the manager drops both the
        // ad and the activity it showed on.
        manager.show(activity, new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                dismissed[0]++;
            }
        });
        assertEquals(1, ad.shown);
        assertSame(activity, manager.currentActivity);
        ad.callback.onAdDismissedFullScreenContent();
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(1, dismissed[0]);
        assertNull(manager.appOpenAd);
        assertNull(manager.currentActivity);
    }
}

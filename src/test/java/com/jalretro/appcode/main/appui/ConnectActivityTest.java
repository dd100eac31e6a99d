/*
 * Tests the result screen shown after connecting, failing, disconnecting or boosting. open builds
 * ConnectActivity with an mType extra, and each test checks the title, image, hint text and which
 * sections are visible. Other tests cover the rating row, the change-server and back actions, and
 * how destroy affects the shared NativeAdManager. setUp saves server index 3 so the node details
 * have a real server to show.
 */
package com.jalretro.appcode.main.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;

import app.ads.InterstitialManager;
import app.ads.NativeAdManager;
import app.nodes.NodePrefs;
import app.nodes.ServerProvider;

import com.google.android.gms.ads.AdFills;
import com.jalretro.appcode.main.MyApplication;
import com.jalretro.kamxets.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import support.AppState;
import support.TestAds;

@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {
    @Before
    public void setUp() {
        AppState.reset();
        NodePrefs.prefs.edit().putInt("NODE_INDEX", 3).commit();
    }

    /**
     * mType picks the page; these tests use 0x11 (17) for connected, 0x12 (18) for failed, 21 for
     * disconnected and 24 for boosted.
     */
    private static ConnectActivity open(int type) {
        Intent intent = new Intent(MyApplication.getInstance(), ConnectActivity.class).putExtra("mType", type);
        return Robolectric.buildActivity(ConnectActivity.class, intent).setup().get();
    }

    /**
     * Gives the resource id the image's drawable was created from, so the chosen icon can be
     * compared.
     */
    private static int image(ConnectActivity activity) {
        return shadowOf(activity.binding.image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachTypeShowsItsOwnTitleImageAndText() {
        ConnectActivity connected = open(0x11);
        assertEquals(connected.getString(R.string.succeeded), connected.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, connected.binding.nodeInfo.getVisibility());
        assertEquals(ServerProvider.INSTANCE.getServers().get(3).country, connected.binding.serverText.getText().toString());

        ConnectActivity failed = open(0x12);
        assertEquals(failed.getString(R.string.failed), failed.binding.titleText.getText().toString());
        assertEquals(R.mipmap.ic_failed, image(failed));
        assertEquals(failed.getString(R.string.connect_failed_hint), failed.binding.tipText.getText().toString());
        // Only the failed page shows the change-server button and the failure section; the
        // disconnected page hides that button.
        assertEquals(View.VISIBLE, failed.binding.changeServer.getVisibility());
        assertEquals(View.VISIBLE, failed.binding.failContent.getVisibility());

        ConnectActivity ended = open(21);
        assertEquals(ended.getString(R.string.disconnect), ended.binding.titleText.getText().toString());
        assertEquals(ended.getString(R.string.disconnect_text), ended.binding.tipText.getText().toString());
        assertEquals(View.GONE, ended.binding.changeServer.getVisibility());

        ConnectActivity boosted = open(24);
        assertEquals(boosted.getString(R.string.title_succeeded), boosted.binding.titleText.getText().toString());
        assertEquals(R.mipmap.ic_connect_success, image(boosted));
        assertEquals(boosted.getString(R.string.booster_success), boosted.binding.tipText.getText().toString());
        assertEquals(View.VISIBLE, boosted.binding.nodeInfo.getVisibility());
    }

    @Test
    public void aSavedIndexPastTheServerListShowsNoNodeDetails() {
        // An index equal to the list size is one past the end, so the node details are hidden even
        // on the two pages that normally show them.
        NodePrefs.prefs.edit().putInt("NODE_INDEX", ServerProvider.INSTANCE.getServers().size()).commit();
        assertEquals(View.GONE, open(24).binding.nodeInfo.getVisibility());
        assertEquals(View.GONE, open(0x11).binding.nodeInfo.getVisibility());
    }

    @Test
    public void ratingRowFromTheSecondVisitAndStarsDecideStoreOrThanks() {
        // With no stored rating the row is hidden; a stored rating_value of 2 makes it visible
        // with the bar set to 2, and restoring that value starts nothing.
        assertEquals(View.GONE, open(0x11).binding.rateItem.getVisibility());
        NodePrefs.prefs.edit().putFloat("rating_value", 2f).commit();
        ConnectActivity activity = open(0x11);
        assertEquals(View.VISIBLE, activity.binding.rateItem.getVisibility());
        assertEquals(2f, activity.binding.ratingBar.getRating(), 0f);
        assertNull("restoring the rating fires nothing", shadowOf(activity).getNextStartedActivity());

        RatingBar.OnRatingBarChangeListener listener = activity.binding.ratingBar.getOnRatingBarChangeListener();
        // A user rating of 5 opens the market details page for the app's package and stores 5; a
        // rating of 2 only shows the thank-you toast and opens nothing.
        listener.onRatingChanged(activity.binding.ratingBar, 5f, true);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.jalretro.kamxets", store.getDataString());
        assertEquals(5f, NodePrefs.prefs.getFloat("rating_value", 0f), 0f);

        listener.onRatingChanged(activity.binding.ratingBar, 2f, true);
        assertEquals(activity.getString(R.string.rating_thank), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void changeServerOpensTheListAndBackCloses() {
        ConnectActivity failed = open(0x12);
        // Change server opens the server list and finishes this page.
        failed.binding.changeServer.performClick();
        assertEquals(ChangeNodeActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(failed.isFinishing());

        ConnectActivity page = open(0x11);
        // The back button finishes the page and leaves both NativeAdManager callbacks null.
        page.binding.mBackBtn.performClick();
        assertTrue(page.isFinishing());
        assertNull(NativeAdManager.getInstance().pendingCallback);
        assertNull(NativeAdManager.getInstance().onOpened);

        ConnectActivity other = open(0x11);
        other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }

    @Test
    public void destroyReleasesOnlyItsOwnCallbacksOnTheSharedManager() {
        NativeAdManager manager = NativeAdManager.getInstance();
        // Destroy clears onOpened but leaves a pendingCallback that another screen set, because
        // the manager is shared.
        ActivityController<ConnectActivity> page = Robolectric.buildActivity(ConnectActivity.class).setup();
        Function0<Unit> next = () -> Unit.INSTANCE;
        manager.pendingCallback = next;
        page.destroy();
        assertNull(manager.onOpened);
        assertSame(next, manager.pendingCallback);
    }

    @Test
    public void modeOnePreloadsAnInterstitial() {
        MyApplication.getInstance().mode = 1;
        MyApplication.adsEnabled = true;
        // In mode 1, opening the page preloads an interstitial from the queued fill, which is
        // cached once the looper idles.
        AdFills.next.add(new TestAds.Interstitial());
        open(0x11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, InterstitialManager.getInstance().ads.size());
        MyApplication.getInstance().mode = 0;
    }
}

/*
 * Tests the server picker screen under Robolectric. Each test opens the activity, advances the
 * paused main looper past the loading phase, and then inspects RecyclerView rows, the saved index
 * in NodePrefs and the activity result. In mode 0 a loading animation runs before the list
 * appears. In mode 1 the list appears at once, with a native ad row added when an ad is cached.
 * Tests that set mode 1 put it back to 0 because MyApplication is shared across tests.
 */
package com.jalretro.appcode.main.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdManager;
import app.nodes.NodePrefs;
import app.nodes.ServerProvider;

import com.jalretro.appcode.main.MyApplication;
import com.jalretro.kamxets.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import support.AppState;
import support.TestAds;

@RunWith(RobolectricTestRunner.class)
public class ChangeNodeActivityTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    /**
     * Advances the looper clock by millis and runs every task due in that window, including
     * delayed ones.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * RecyclerView binds no rows in a test until it is measured and laid out by hand; scrolling
     * first makes sure the wanted position is among the bound rows.
     */
    private static View row(ChangeNodeActivity activity, int position) {
        RecyclerView list = activity.binding.mRecyclerView;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listShowsThirteenServersWithTheSavedOneHighlighted() {
        // With index 2 saved, row 2 gets the selected background and the other rows keep the
        // normal one.
        NodePrefs.prefs.edit().putInt("NODE_INDEX", 2).commit();
        ChangeNodeActivity activity = Robolectric.buildActivity(ChangeNodeActivity.class).setup().get();
        assertNotNull("mode 0 runs the loading animation", activity.loadingAnimator);
        idle(1000);
        assertEquals(View.GONE, activity.binding.getting.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutContent.getVisibility());
        assertEquals(13, activity.adapter.getItemCount());
        assertEquals(R.drawable.bg_selected_item, shadowOf(row(activity, 2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_node_item, shadowOf(row(activity, 3).getBackground()).getCreatedFromResId());
    }

    @Test
    public void pickingAServerAndGoingBackSavesIt() {
        ChangeNodeActivity activity = Robolectric.buildActivity(ChangeNodeActivity.class).setup().get();
        idle(1000);
        // In mode 0 a click only marks the row; the index is saved when back is pressed (it reads
        // -1 until then), and MainActivity then shows that server's country.
        row(activity, 5).performClick();
        assertEquals(-1, NodePrefs.getNodeIndex());
        activity.findViewById(R.id.mBackBtn).performClick();
        assertEquals(5, NodePrefs.getNodeIndex());
        assertTrue(activity.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ServerProvider.INSTANCE.getServers().get(5).country, main.binding.serverText.getText().toString());
    }

    @Test
    public void modeOneWithACachedAdPutsTheAdRowAtFourAndStillSavesTheLastServer() {
        MyApplication.getInstance().mode = 1;
        // A cached ad puts a type 2 row at position 4, making 14 rows; the last row, 13, is server
        // 12 because the servers after the ad shift down by one.
        NativeAdManager.getInstance().ads.add(TestAds.nativeAd());
        ActivityController<ChangeNodeActivity> controller = Robolectric.buildActivity(ChangeNodeActivity.class).setup();
        ChangeNodeActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.layoutContent.getVisibility());
        assertEquals(14, activity.adapter.getItemCount());
        assertEquals(2, activity.nodes.get(4).type);
        // In mode 1 a click saves the server at once, returns its index as the result code and
        // finishes the screen.
        row(activity, 13).performClick();
        assertEquals(12, NodePrefs.getNodeIndex());
        assertEquals(12, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        MyApplication.getInstance().mode = 0;
    }

    @Test
    public void modeOneWithoutAFillStillShowsTheList() {
        MyApplication.getInstance().mode = 1;
        // No fill is queued, so no ad row is added and the list still has 13 rows.
        MyApplication.adsEnabled = true;
        ChangeNodeActivity activity = Robolectric.buildActivity(ChangeNodeActivity.class).setup().get();
        idle(0);
        assertEquals(View.VISIBLE, activity.binding.layoutContent.getVisibility());
        assertEquals(13, activity.adapter.getItemCount());
        MyApplication.getInstance().mode = 0;
    }
}

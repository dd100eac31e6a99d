/*
 * Drives MainActivity's single action button through connect, stop-while-connecting,
 * stop-when-connected, refused VPN permission and timeout, moving main-looper time forward by
 * hand. Each test checks the numeric state, the button, status and countdown texts, and the
 * ConnectActivity page that the screen opens with its mType extra. setUp resets statics, marks VPN
 * permission as granted, builds the activity and runs its due tasks, so each test starts idle.
 * Connection timing follows VpnEngine.connectDelayMillis, which AppState.reset sets to 3000 ms
 * unless a test overrides it.
 */
package com.jalretro.appcode.main.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalretro.kamxets.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

import support.AppState;
import vpn.engine.VpnEngine;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Rebuilt in setUp before every test.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        AppState.reset();
        // A null prepare result means VpnService.prepare reports permission already granted, so a
        // tap goes straight to connecting.
        ShadowVpnService.setPrepareResult(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted during setup, so they cannot fire inside a test's first timed
        // wait.
        idle(0);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Consumes the next started intent, so a later assertNull sees only what started after it; it
     * fails if nothing started or the wrong screen opened.
     */
    private Intent nextResultPage() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ConnectActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void connectCountsDownThenShowsConnectedAndTheResultPage() {
        main.findViewById(R.id.actionText).performClick();
        assertEquals(2, main.state);
        assertEquals(View.VISIBLE, main.binding.countdown.getVisibility());
        idle(1000);
        // One second after the tap the countdown reads 00:00:19; the timeout test below shows it
        // runs out near twenty seconds.
        assertEquals("00:00:19", main.binding.countdown.getText().toString());
        // After 3500 ms the 3000 ms engine delay has passed, so the state is 3 and the type-17
        // page is open; the button and status texts only switch after another 600 ms.
        idle(2500);
        assertEquals(3, main.state);
        assertEquals(17, nextResultPage().getIntExtra("mType", 0));
        idle(600);
        assertEquals(main.getString(R.string.stop), main.binding.actionText.getText().toString());
        assertEquals(main.getString(R.string.succeeded), main.binding.statusText.getText().toString());
        assertEquals(View.INVISIBLE, main.binding.countdown.getVisibility());
    }

    @Test
    public void connectAgainWhileConnectingStillConnects() {
        main.findViewById(R.id.actionText).performClick();
        idle(1000);
        // A second connect during the countdown must not restart or break it: the connection still
        // lands within 4500 ms of the first tap.
        main.connect();
        idle(3500);
        assertEquals(3, main.state);
        assertEquals(17, nextResultPage().getIntExtra("mType", 0));
    }

    @Test
    public void stopWhenConnectedReturnsToIdleAndOpensTheDisconnectPage() {
        main.findViewById(R.id.actionText).performClick();
        idle(4000);
        nextResultPage();
        main.findViewById(R.id.actionText).performClick();
        idle(100);
        assertEquals(4, main.state);
        assertEquals(21, nextResultPage().getIntExtra("mType", 0));
        assertEquals(main.getString(R.string.connect), main.binding.actionText.getText().toString());
    }

    @Test
    public void stopWhileConnectingOpensTheFailurePageAndNeverConnects() {
        main.findViewById(R.id.actionText).performClick();
        idle(1000);
        // A stop during the countdown drops the state to 1 and opens the type-18 page at once.
        // Idling 25 s then shows that the pending engine answer never produces the success page,
        // and the state settles at 4.
        main.findViewById(R.id.actionText).performClick();
        assertEquals(1, main.state);
        assertEquals(18, nextResultPage().getIntExtra("mType", 0));
        idle(25000);
        assertEquals(4, main.state);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.connect), main.binding.actionText.getText().toString());
    }

    @Test
    public void refusedVpnPermissionShowsTheSnackbarAndDoesNotConnect() {
        // A non-null prepare result makes the screen ask for consent through
        // startActivityForResult, which the test then answers with a cancel.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.CONSENT"));
        main.findViewById(R.id.actionText).performClick();
        Intent consent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(consent, Activity.RESULT_CANCELED, null);
        idle(100);
        TextView message = main.findViewById(R.id.snackbar_text);
        assertEquals(main.getString(R.string.snack_text), message.getText().toString());
        assertEquals(1, main.state);
        // The snackbar is gone after five seconds, and the state stays 1, so nothing connects.
        idle(5000);
        assertNull(main.findViewById(R.id.snackbar_text));
        assertEquals(1, main.state);
    }

    @Test
    public void connectWithoutAnswerTimesOutToTheFailurePage() {
        // A 60 s engine delay outlasts the countdown: the state is still 2 at 19 s, the type-18
        // failure page opens by 20.5 s, and the late engine answer opens nothing more.
        VpnEngine.connectDelayMillis = 60000L;
        main.findViewById(R.id.actionText).performClick();
        idle(19000);
        assertEquals(2, main.state);
        idle(1500);
        assertEquals(18, nextResultPage().getIntExtra("mType", 0));
        idle(60000);
        assertEquals(4, main.state);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.connect), main.binding.actionText.getText().toString());
    }
}

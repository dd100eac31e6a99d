/*
 * Runs the app's launch path under Robolectric: a splash with no stored consent sends the user to
 * the consent screen, and the consent screen's two buttons either record consent and return to the
 * splash or just close. Once consent is stored, the splash turns ads on and opens the main screen
 * after about four seconds. An install-referrer answer sets the install type in prefs, the
 * application and the app-open manager, and it sets the splash delay. The database seeder must
 * leave a fixed row count even when it runs twice. Every test starts from AppState.reset, because
 * NodePrefs.prefs and the singletons outlive each test's application.
 */
package com.jalretro.appcode.main.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import app.nodes.NodePrefs;
import app.screens.AppDatabaseSeeder;
import app.screens.InstallReferrerHandler;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.jalretro.appcode.main.MyApplication;
import com.jalretro.appcode.main.add.AppOpenManager;
import com.jalretro.appcode.main.data.AppDatabase;
import com.jalretro.kamxets.R;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.AppState;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() {
        // Points NodePrefs.prefs at this test's application and clears the flags and singletons
        // that earlier tests changed, so every launch here starts as a first run.
        AppState.reset();
    }

    @Test
    public void firstRunAsksConsentAndStartGoesBackToSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no "is_accept" in prefs, the splash goes to the consent screen and finishes itself,
        // so Back cannot return to it.
        assertEquals(AptActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        AptActivity apt = Robolectric.buildActivity(AptActivity.class).setup().get();
        apt.findViewById(R.id.startBtn).performClick();
        // Start must commit the consent flag before it reopens the splash, or the splash would
        // send the user to the consent screen again.
        assertTrue(NodePrefs.prefs.getBoolean("is_accept", false));
        assertEquals(SplashActivity.class.getName(), shadowOf(apt).getNextStartedActivity().getComponent().getClassName());
        assertTrue(apt.isFinishing());
    }

    @Test
    public void exitClosesTheConsentScreen() {
        AptActivity apt = Robolectric.buildActivity(AptActivity.class).setup().get();
        apt.findViewById(R.id.exitBtn).performClick();
        assertTrue(apt.isFinishing());
        // Exit only finishes the screen: it starts nothing and stores no consent.
        assertNull(shadowOf(apt).getNextStartedActivity());
        assertFalse(NodePrefs.prefs.getBoolean("is_accept", false));
    }

    @Test
    public void acceptedSplashOpensMainAfterFourSeconds() {
        AppState.accept();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ads are switched on as soon as an accepted splash is set up, before any timer runs.
        assertTrue(MyApplication.adsEnabled);
        // The two waits bracket the launch time: nothing has started at 3900 ms, and by 4100 ms
        // MainActivity has started, which matches the 4000 ms delay measured below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void referrerInstallTypeAndDelay() {
        // An organic store referrer keeps install type 0 and a 4000 ms delay, while an ad referrer
        // carrying fb4a sets type 1 in all three places and gives an 8050 ms delay.
        assertEquals(4000, launchDelay("utm_source=google-play"));
        assertEquals(0, NodePrefs.prefs.getInt("install_type", 0));
        assertEquals(0, MyApplication.getInstance().installType);

        assertEquals(8050, launchDelay("utm_source=fb4a&utm_medium=ad"));
        assertEquals(1, NodePrefs.prefs.getInt("install_type", 0));
        assertEquals(1, MyApplication.getInstance().installType);
        assertEquals(1, AppOpenManager.getInstance().installType);
    }

    /**
     * Measures the delay in virtual time: it runs the splash's own startup tasks first, feeds the
     * handler a ready client with the given referrer, and then reads how far ahead the handler
     * scheduled its next main-looper task.
     */
    private long launchDelay(String referrer) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ten seconds of idling runs the tasks the splash posted at setup, so the next scheduled
        // task can only be the handler's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // A one-element array lets the anonymous client record the call even though lambdas and
        // inner classes can only capture effectively final locals.
        boolean[] ended = {false};
        InstallReferrerClient client = new InstallReferrerClient() {
            public boolean isReady() {
                return true;
            }

            public void startConnection(InstallReferrerStateListener listener) {
            }

            public void endConnection() {
                ended[0] = true;
            }

            public ReferrerDetails getInstallReferrer() {
                Bundle bundle = new Bundle();
                bundle.putString("install_referrer", referrer);
                return new ReferrerDetails(bundle);
            }
        };
        long start = SystemClock.uptimeMillis();
        new InstallReferrerHandler(client, splash).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        // The handler must close the client after it reads the referrer.
        assertTrue(ended[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextScheduledTaskTime is an uptime, so subtracting the start gives the delay; for
        // example a task due at start + 8050 returns 8050.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - start;
    }

    @Test
    public void seedsTheServerTableOnce() throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.submit(AppDatabaseSeeder.INSTANCE).get();
        worker.submit(AppDatabaseSeeder.INSTANCE).get();
        int count = worker.submit(() -> AppDatabase.lazyDatabase.getValue().getNodeDao().getCount()).get();
        worker.shutdown();
        assertEquals(13, count);
    }
}

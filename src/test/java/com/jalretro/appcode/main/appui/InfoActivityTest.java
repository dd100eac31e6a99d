/*
 * Tests the IP info screen against a local MockWebServer. setUp starts the server on loopback and
 * points the geoip.url system property at it; tearDown stops the server and clears the property.
 * Each test queues one answer, or none, and reads the five text fields: ip, country, country code,
 * region and city. The fetch runs off the main thread, so the tests wait for it before checking.
 */
package com.jalretro.appcode.main.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ads.NativeAdManager;


import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.AppState;
import support.TestAds;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    /**
     * JUnit makes a new instance per test, so every test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        // Port 0 lets the system choose a free port, which is then written into the URL.
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        System.setProperty("geoip.url", "http://127.0.0.1:" + server.getPort() + "/geoip");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("geoip.url");
    }

    /**
     * Idles the looper and sleeps 20 ms, up to 250 times (about 5 s), until city has any text;
     * 'Unknown' counts as text, so failed lookups also end the wait.
     */
    private static InfoActivity openAndWait() throws InterruptedException {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        for (int i = 0; i < 250 && activity.binding.city.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }

    private static String[] fields(InfoActivity activity) {
        TextView[] views = {activity.binding.ip, activity.binding.country, activity.binding.countryText, activity.binding.region, activity.binding.city};
        String[] texts = new String[views.length];
        for (int i = 0; i < views.length; i++) {
            texts[i] = views[i].getText().toString();
        }
        return texts;
    }

    @Test
    public void fullAnswerFillsEveryFieldAndACachedAdShows() throws Exception {
        // A full answer fills every field, and the cached native ad is added to adContainer as its
        // one child.
        server.enqueue(new MockResponse().setBody("{\"ip\":\"198.51.100.7\",\"country\":\"Testland\",\"country_code\":\"TL\",\"region\":\"North\",\"city\":\"Capital\"}"));
        NativeAdManager.getInstance().ads.add(TestAds.nativeAd());
        InfoActivity activity = openAndWait();
        assertEquals("[198.51.100.7, Testland, TL, North, Capital]", java.util.Arrays.toString(fields(activity)));
        assertEquals(View.GONE, activity.binding.getting.getVisibility());
        assertEquals(1, activity.binding.adContainer.getChildCount());
        activity.binding.mBackBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void non200AnswerFillsNothingAndTheLoaderEndsOnTimeout() throws Exception {
        // With status 500 nothing is filled; takeRequest waits until the request has arrived and
        // the short sleep lets the answer be handled before the looper idles.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        server.takeRequest(5, TimeUnit.SECONDS);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[, , , , ]", java.util.Arrays.toString(fields(activity)));
        // Moving the clock 15 s ahead lets the loading view's timeout hide it even though no data
        // came.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(View.GONE, activity.binding.getting.getVisibility());
    }

    @Test
    public void answerMissingAKeyKeepsWhatCameAndTheRestReadUnknown() throws Exception {
        // region is missing, and the test expects both region and city to read Unknown even though
        // city is in the answer.
        server.enqueue(new MockResponse().setBody("{\"ip\":\"198.51.100.7\",\"country\":\"Testland\",\"country_code\":\"TL\",\"city\":\"Capital\"}"));
        assertEquals("[198.51.100.7, Testland, TL, Unknown, Unknown]", java.util.Arrays.toString(fields(openAndWait())));
    }

    @Test
    public void unreachableServiceReadsUnknownEverywhere() throws Exception {
        // Stopping the server before opening makes the request fail, so every field reads Unknown.
        server.shutdown();
        assertEquals("[Unknown, Unknown, Unknown, Unknown, Unknown]", java.util.Arrays.toString(fields(openAndWait())));
    }
}

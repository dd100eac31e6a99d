/*
 * Checks the settings navigation: the main screen opens settings, the About and Privacy rows open
 * their pages, and Back finishes a screen. The About, Privacy and Booster pages must each show
 * non-empty text and close on Back. The rate row shows a dialog whose button closes it and starts
 * the store intent for the app's package. Robolectric records started intents without launching
 * them, so each target screen is built separately.
 */
package com.jalretro.appcode.main.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalretro.kamxets.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.AppState;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    /**
     * Clicks the view and returns the class name of the intent it started; each call consumes one
     * intent, so calls in sequence each see their own start, and a click that starts nothing
     * throws a NullPointerException.
     */
    private static String opened(Activity from, int id) {
        from.findViewById(id).performClick();
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainOpensSettingsWhoseRowsOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SettingActivity.class.getName(), opened(main, R.id.settingBtn));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(AboutActivity.class.getName(), opened(settings, R.id.aboutItem));
        assertEquals(PrivacyActivity.class.getName(), opened(settings, R.id.privacyItem));
        settings.findViewById(R.id.mBackBtn).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void eachPageShowsItsTextAndBackCloses() {
        // The simple name passed to assertTrue names the page that failed.
        for (Class<? extends Activity> page : java.util.Arrays.asList(AboutActivity.class, PrivacyActivity.class, BoosterActivity.class)) {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            assertFalse(((TextView) activity.findViewById(R.id.pageText)).getText().toString().isEmpty());
            activity.findViewById(R.id.mBackBtn).performClick();
            assertTrue(page.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void rateRowOpensTheDialogWhoseButtonFiresTheStoreIntent() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rateItem).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.mRateUsBtn).performClick();
        assertFalse(dialog.isShowing());
        // The store intent is read from the application's record of started activities.
        Intent store = shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.jalretro.kamxets", store.getDataString());
    }
}

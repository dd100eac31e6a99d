/*
 * Click handler for a start screen. Mode 0 only closes the activity. Any other mode records
 * acceptance in shared preferences, then restarts at the splash screen.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.nodes.NodePrefs;

import com.jalretro.appcode.main.appui.AptActivity;
import com.jalretro.appcode.main.appui.SplashActivity;

public final class ExitOrStartClickListener implements View.OnClickListener {
    public final AptActivity activity;
    public final int mode;

    public ExitOrStartClickListener(AptActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Activity activity = this.activity;
                activity.finish();
                break;
            }
            default: {
                Activity activity = this.activity;
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the splash screen can already read the flag.
                NodePrefs.prefs.edit().putBoolean("is_accept", true).apply();
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            }
        }
    }
}

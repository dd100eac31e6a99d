/*
 * Click handler for the main screen, whose mode picks the action. 0 opens settings, 1 opens the
 * info screen, and 2 toggles the connection according to the activity's state. Any other value
 * launches node selection for a result.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.jalretro.appcode.main.appui.ChangeNodeActivity;
import com.jalretro.appcode.main.appui.InfoActivity;
import com.jalretro.appcode.main.appui.MainActivity;
import com.jalretro.appcode.main.appui.SettingActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Activity activity = this.activity;
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            }
            case 1: {
                Activity activity = this.activity;
                activity.startActivity(new Intent(activity, InfoActivity.class));
                break;
            }
            case 2: {
                MainActivity activity = this.activity;
                // The flag is set before connect or disconnect runs, so those calls see the action
                // as user-triggered.
                activity.userTriggered = true;
                int branch = MainStateMapping.toggleBranch(activity.state);
                // Branches 1 and 2 lead to disconnect; every other state, including unknown ones,
                // leads to connect.
                if (branch != 1 && branch != 2) {
                    activity.connect();
                } else {
                    activity.disconnect();
                }
                break;
            }
            default: {
                MainActivity activity = this.activity;
                Intent intent = new Intent(activity, ChangeNodeActivity.class);
                // The activity's auto value travels as the "auto" extra, and the answer returns
                // through nodeLauncher's registered callback.
                intent.putExtra("auto", activity.auto);
                ActivityResultLauncher<Intent> launcher = activity.nodeLauncher;
                // Passing null supplies no launch options.
                launcher.launch(intent, null);
            }
        }
    }
}

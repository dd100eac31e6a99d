/*
 * One click listener class serves several buttons on SettingActivity, with the action code given
 * at construction choosing the response. Code 0 closes the screen, 1 opens AboutActivity, 2 shows
 * a RateDialog and any other code opens PrivacyActivity.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import app.nodes.RateDialog;

import com.jalretro.appcode.main.appui.AboutActivity;
import com.jalretro.appcode.main.appui.PrivacyActivity;
import com.jalretro.appcode.main.appui.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity settingActivity;

    public SettingClickListener(SettingActivity settingActivity, int action) {
        this.action = action;
        this.settingActivity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingActivity settingActivity2 = this.settingActivity;
                // Each branch checks the activity reference first, so a listener built with a null
                // activity throws on click instead of failing later.
                Intrinsics.checkNotNullParameter(settingActivity2, "this$0");
                settingActivity2.finish();
                return;
            case 1:
                SettingActivity settingActivity3 = this.settingActivity;
                Intrinsics.checkNotNullParameter(settingActivity3, "this$0");
                settingActivity3.startActivity(new Intent(settingActivity3, AboutActivity.class));
                return;
            case 2:
                SettingActivity settingActivity4 = this.settingActivity;
                Intrinsics.checkNotNullParameter(settingActivity4, "this$0");
                // A new RateDialog is built on every click, tied to this activity.
                RateDialog rateDialog = new RateDialog(settingActivity4);
                rateDialog.show();
                return;
            // The default branch also catches unexpected codes, so any value other than 0, 1 or 2
            // opens the privacy screen.
            default:
                SettingActivity settingActivity5 = this.settingActivity;
                Intrinsics.checkNotNullParameter(settingActivity5, "this$0");
                settingActivity5.startActivity(new Intent(settingActivity5, PrivacyActivity.class));
                return;
        }
    }
}

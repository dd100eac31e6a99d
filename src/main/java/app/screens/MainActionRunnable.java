/*
 * Runs one of MainActivity's connection-screen steps, chosen by the action code given at
 * construction and usually posted on the root view. Action 0 shows the connected state. Action 1
 * tears down a connection and posts action 2 after 600 ms. Action 2 and any other code show the
 * disconnected state. Steps that read the activity's binding throw the uninitialized-property
 * error when it is unset.
 */
package app.screens;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.connection.ConnectionHelper;

import com.jalretro.appcode.main.appui.ConnectActivity;
import com.jalretro.appcode.main.appui.MainActivity;
import com.jalretro.kamxets.R;
import com.jalretro.kamxets.databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainActionRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActionRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                // The this$0 check throws at once when the runnable holds a null activity.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ActivityMainBinding binding = mainActivity.binding;
                if (binding != null) {
                    // INVISIBLE, so the countdown keeps its layout space while hidden.
                    binding.countdown.setVisibility(View.INVISIBLE);
                    mainActivity.binding.statusText.setText(mainActivity.getString(R.string.succeeded));
                    mainActivity.binding.statusImage.clearAnimation();
                    mainActivity.binding.statusImage.setImageResource(R.drawable.bg_connected);
                    // The icon is tinted white and the panel and image switch to their success
                    // drawables, matching the success colour set on the status text below.
                    mainActivity.binding.statusIcon.setColorFilter(ContextCompat.getColor(mainActivity.getBaseContext(), R.color.white));
                    mainActivity.binding.statusPanel.setBackgroundResource(R.drawable.bg_connect_success);
                    int color = ContextCompat.getColor(mainActivity.getBaseContext(), R.color.success_top_color);
                    ActivityMainBinding binding2 = mainActivity.binding;
                    if (binding2 != null) {
                        binding2.statusText.setTextColor(color);
                        mainActivity.binding.actionText.setText(R.string.stop);
                        mainActivity.binding.actionText.setTextColor(Color.WHITE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                // ConnectActivity opens with mType 18 only while the activity is visible and its
                // state is still 2. The state is then set to 1 whether or not it opened.
                if (!mainActivity2.isFinishing() && !mainActivity2.paused && mainActivity2.state == 2) {
                    Intent putExtra = new Intent(mainActivity2, ConnectActivity.class).putExtra("mType", 18);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(this, ConnectActi…).putExtra(\"mType\", 0x12)");
                    mainActivity2.startActivity(putExtra);
                }
                mainActivity2.state = 1;
                CountDownTimer countDownTimer = mainActivity2.timer;
                if (countDownTimer != null) {
                    // Cancelling the countdown stops its onFinish from running later. That method
                    // acts whenever the state is not 3, so with the state now 1 it would otherwise
                    // report a timeout after this stop.
                    countDownTimer.cancel();
                }
                ConnectionHelper.stop();
                ActivityMainBinding binding3 = mainActivity2.binding;
                if (binding3 != null) {
                    // Posting action 2 on the root view shows the disconnected view 600 ms after
                    // the stop.
                    binding3.root.postDelayed(new MainActionRunnable(mainActivity2, 2), 600L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                MainActivity mainActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                mainActivity3.showDisconnected();
                return;
            // Codes other than 0, 1 and 2 land here and behave like action 2, including the 3 that
            // the countdown timer posts.
            default:
                MainActivity mainActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity4, "this$0");
                mainActivity4.showDisconnected();
                return;
        }
    }
}

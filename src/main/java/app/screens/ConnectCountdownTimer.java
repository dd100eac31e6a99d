/*
 * Drives a 20-second connect countdown on MainActivity. Each one-second tick writes the remaining
 * seconds into the countdown view. On expiry, unless the activity's state is 3, it reports the
 * timeout, schedules the disconnected view and may open ConnectActivity.
 */
package app.screens;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;

import com.jalretro.appcode.main.appui.ConnectActivity;
import com.jalretro.appcode.main.appui.MainActivity;
import com.jalretro.kamxets.databinding.ActivityMainBinding;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConnectCountdownTimer extends CountDownTimer {
    public final MainActivity activity;

    @SuppressLint({"SetTextI18n"})
    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Whole seconds left, truncated: 7500 ms gives 7, which %2d renders as " 7"; the next line
        // turns that into "07", shown as 00:00:07.
        String formatted = String.format("%2d", Arrays.copyOf(new Object[]{Long.valueOf(millisUntilFinished / 1000)}, 1));
        // pad the seconds to two digits with a leading zero
        String seconds = StringsKt.replace(formatted, " ", "0", false);
        ActivityMainBinding binding = this.activity.binding;
        // An unset binding throws the uninitialized-property error rather than skipping the
        // update.
        if (binding != null) {
            binding.countdown.setText(Intrinsics.stringPlus("00:00:", seconds));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public ConnectCountdownTimer(MainActivity mainActivity) {
        super(20000L, 1000L);
        this.activity = mainActivity;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.state != 3) {
            mainActivity.onConnectTimeout();
            MainActivity mainActivity2 = this.activity;
            ActivityMainBinding binding = mainActivity2.binding;
            if (binding != null) {
                // Action 3 falls through to MainActionRunnable's default branch, which shows the
                // disconnected view 600 ms later.
                binding.root.postDelayed(new MainActionRunnable(mainActivity2, 3), 600L);
                // ConnectActivity is started with mType 18 only while the activity is neither
                // finishing nor paused.
                if (!this.activity.isFinishing() && !this.activity.paused) {
                    Intent putExtra = new Intent(this.activity, ConnectActivity.class).putExtra("mType", 18);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(this@MainActivity… .putExtra(\"mType\", 0x12)");
                    this.activity.startActivity(putExtra);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

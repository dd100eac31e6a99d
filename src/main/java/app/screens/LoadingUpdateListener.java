package app.screens;

import android.animation.ValueAnimator;

import com.jalretro.appcode.main.appui.ChangeNodeActivity;

/**
 * Moves the server list's progress bar with the loading animation (0 to 1 gives 0 to 100).
 */
public final class LoadingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ChangeNodeActivity activity;

    public LoadingUpdateListener(ChangeNodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.binding.progressView.setProgress((int) (100 * (float) animation.getAnimatedValue()));
    }
}

package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Listener for the FAB show animation. Start increments animatingModeChangeCounter, the same field
 * the hide listener increments, and end clears modeAnimator.
 */
public class FabShowAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public FabShowAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        bottomAppBar.animatingModeChangeCounter++;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bottomAppBar.dispatchAnimationEnd();
        bottomAppBar.modeAnimator = null;
    }
}

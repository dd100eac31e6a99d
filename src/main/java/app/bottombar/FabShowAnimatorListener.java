package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Listener for the FAB show animation. Start increments k0_3, the same field the hide listener
 * increments, and end clears f0.
 */
public class FabShowAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public FabShowAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        bottomAppBar.k0_3++;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.x(bottomAppBar);
        bottomAppBar.f0 = null;
    }
}

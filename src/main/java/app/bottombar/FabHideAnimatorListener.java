package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/**
 * Listener for the FAB hide animation. It mirrors FabShowAnimatorListener, but on end it clears g0
 * instead of f0.
 */
public class FabHideAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public FabHideAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        bottomAppBar.k0_3++;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.x(bottomAppBar);
        Objects.requireNonNull(bottomAppBar);
        bottomAppBar.g0 = null;
    }
}

package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/**
 * Listener for the FAB hide animation. It mirrors FabShowAnimatorListener, but on end it clears
 * menuAnimator instead of modeAnimator.
 */
public class FabHideAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public FabHideAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        bottomAppBar.animatingModeChangeCounter++;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bottomAppBar.dispatchAnimationEnd();
        Objects.requireNonNull(bottomAppBar);
        bottomAppBar.menuAnimator = null;
    }
}

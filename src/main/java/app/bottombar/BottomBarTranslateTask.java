package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarTranslateTask implements Runnable {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final boolean animate;
    public final int offset;

    /**
     * The constructor argument order (offset, then animate) differs from the field declaration
     * order, so keep call sites matched to the parameters.
     */
    public BottomBarTranslateTask(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.offset = i;
        this.animate = z;
    }

    @Override
    public void run() {
        ActionMenuView actionMenuView = this.actionMenuView;
        // The offset and animate values are fixed when the task is built, so a queued run uses
        // them even if the bar changed since.
        actionMenuView.setTranslationX(this.bottomAppBar.getActionMenuViewTranslationX(actionMenuView, this.offset, this.animate));
    }
}

package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarTranslateTask implements Runnable {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final boolean fabAttached;
    public final int fabAlignmentMode;

    /**
     * The constructor argument order (fabAlignmentMode, then fabAttached) differs from the field declaration
     * order, so keep call sites matched to the parameters.
     */
    public BottomBarTranslateTask(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int fabAlignmentMode, boolean fabAttached) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.fabAlignmentMode = fabAlignmentMode;
        this.fabAttached = fabAttached;
    }

    @Override
    public void run() {
        ActionMenuView actionMenuView = this.actionMenuView;
        // The fabAlignmentMode and fabAttached values are fixed when the task is built, so a queued run uses
        // them even if the bar changed since.
        actionMenuView.setTranslationX(this.bottomAppBar.getActionMenuViewTranslationX(actionMenuView, this.fabAlignmentMode, this.fabAttached));
    }
}

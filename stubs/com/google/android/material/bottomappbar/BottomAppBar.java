// Stand-in for Material's BottomAppBar (its published build keeps these members private): only
// what app/bottombar calls. It counts running mode animations, holds the FAB and menu animators,
// and works out how far the action menu moves when the FAB sits at the end.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    public static final int FAB_ALIGNMENT_MODE_END = 1;

    /** Mode animations still running. */
    public int animatingModeChangeCounter;
    /** The FAB mode animator while it runs. */
    public Animator modeAnimator;
    /** The menu animator while it runs. */
    public Animator menuAnimator;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** One mode animation has ended. */
    public void dispatchAnimationEnd() {
        animatingModeChangeCounter--;
    }

    /**
     * Translation that moves the menu to the start edge when the FAB is attached at the end;
     * otherwise the menu stays (0).
     */
    public float getActionMenuViewTranslationX(ActionMenuView menu, int fabAlignmentMode, boolean fabAttached) {
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END || !fabAttached) {
            return 0f;
        }
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        return rtl ? getMeasuredWidth() - menu.getRight() : -menu.getLeft();
    }
}

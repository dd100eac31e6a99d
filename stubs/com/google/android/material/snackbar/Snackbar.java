// Stand-in for Material Components (its published build keeps these members private): only what
// MainResultCallback calls. Shows its content in the parent while SnackbarManager keeps it current.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalretro.kamxets.R;

public class Snackbar {
    /** Theme attributes that select the Material layout when both are set. */
    public static final int[] SNACKBAR_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    /** The snackbar's own view, holding the content layout. */
    public final FrameLayout view;
    /** Duration: 0 long, -1 short, -2 until dismissed, else milliseconds. */
    public int duration;
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            SnackbarManager.getInstance().handler.post(Snackbar.this::showView);
        }

        @Override
        public void dismiss(int event) {
            SnackbarManager.getInstance().handler.post(Snackbar.this::hideView);
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        view.addView(content);
    }

    public int getDuration() {
        return duration;
    }

    private void showView() {
        parent.addView(view);
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    private void hideView() {
        parent.removeView(view);
        SnackbarManager.getInstance().onDismissed(managerCallback);
    }
}

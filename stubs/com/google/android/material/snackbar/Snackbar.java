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
    public static final int[] r = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    /** The snackbar's own view, holding the content layout. */
    public final FrameLayout c;
    /** Duration: 0 long, -1 short, -2 until dismissed, else milliseconds. */
    public int e_3;
    public final SnackbarManager.Callback m = new SnackbarManager.Callback() {
        @Override
        public void show() {
            SnackbarManager.b().b.post(Snackbar.this::showView);
        }

        @Override
        public void dismiss(int event) {
            SnackbarManager.b().b.post(Snackbar.this::hideView);
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.c = new FrameLayout(context);
        c.addView(content);
    }

    public int i() {
        return e_3;
    }

    private void showView() {
        parent.addView(c);
        SnackbarManager.b().onShown(m);
    }

    private void hideView() {
        parent.removeView(c);
        SnackbarManager.b().onDismissed(m);
    }
}

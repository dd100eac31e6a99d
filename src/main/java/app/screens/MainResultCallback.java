/*
 * Handles activity results for the main screen in two modes. Mode 0 connects on RESULT_OK. On any
 * other result it disconnects and builds a snackbar by hand: it walks up from the root view for a
 * parent, inflates the content layout, then queues the snackbar with SnackbarManager under its
 * lock. Other modes mark the action as user-triggered and connect only when the application mode
 * is 1, the activity state is not 3 and the result code is 12.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.jalretro.appcode.main.MyApplication;
import com.jalretro.appcode.main.appui.MainActivity;
import com.jalretro.kamxets.R;

public final class MainResultCallback implements ActivityResultCallback {

    public final int mode;

    public final MainActivity activity;


    public MainResultCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (mode) {
            case 0: {
                MainActivity activity = this.activity;
                ActivityResult activityResult = (ActivityResult) result;
                // Every branch inside returns from within the lock, so connect() below runs only
                // on RESULT_OK.
                if (activityResult.getResultCode() != Activity.RESULT_OK) {
                    activity.disconnect();
                    View view = activity.binding.root;
                    String text = activity.getString(R.string.snack_text);
                    int[] attrs = Snackbar.SNACKBAR_STYLE_ATTRS;
                    // Nearest CoordinatorLayout, else the content FrameLayout or the outermost FrameLayout
                    ViewGroup group = null;
                    // Example: a root FrameLayout sitting inside the content frame is kept as a
                    // candidate, then the content frame replaces it and the walk stops there.
                    do {
                        if (view instanceof CoordinatorLayout) {
                            group = (ViewGroup) view;
                            break;
                        }
                        if (view instanceof FrameLayout) {
                            if (view.getId() == android.R.id.content) {
                                group = (ViewGroup) view;
                                break;
                            }
                            group = (ViewGroup) view;
                        }
                        // Reaching a parent that is not a View, such as the view root, ends the
                        // walk with the last FrameLayout seen.
                        if (view != null) {
                            ViewParent parent = view.getParent();
                            if (parent instanceof View) {
                                view = (View) parent;
                            } else {
                                view = null;
                            }
                        }
                    } while (view != null);
                    // Reached only when no FrameLayout or CoordinatorLayout lies on the path to
                    // the top.
                    if (group == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Context context = group.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    TypedArray array = context.obtainStyledAttributes(attrs);
                    // Both attributes must resolve to resources for the Material layout to be
                    // chosen; -1 marks an unresolved one.
                    int firstResource = array.getResourceId(0, -1);
                    int secondResource = array.getResourceId(1, -1);
                    // After recycle() the TypedArray must not be read again.
                    array.recycle();
                    boolean materialLayout = firstResource != -1 && secondResource != -1;
                    SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(materialLayout
                            ? R.layout.mtrl_layout_snackbar_include
                            : R.layout.design_layout_snackbar_include, group, false);
                    // The content layout serves both as the snackbar's view and as its content
                    // callback.
                    Snackbar snackbar = new Snackbar(context, group, content, content);
                    ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
                    // 0 is Snackbar.LENGTH_LONG.
                    snackbar.duration = 0;
                    SnackbarManager manager = SnackbarManager.getInstance();
                    int duration = snackbar.getDuration();
                    SnackbarManager.Callback callback = snackbar.managerCallback;
                    // All queue changes happen under manager.lock, so the current and next
                    // records are read and replaced together.
                    synchronized (manager.lock) {
                        // If this snackbar is already showing, only its duration is refreshed: old
                        // timeout messages are removed before a new one is scheduled, so it is not
                        // dismissed early.
                        if (manager.isCurrentSnackbarLocked(callback)) {
                            SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                            current.duration = duration;
                            manager.handler.removeCallbacksAndMessages(current);
                            manager.scheduleTimeoutLocked(manager.currentSnackbar);
                        } else {
                            // Otherwise this snackbar becomes the single next record, replacing
                            // any other waiting one.
                            if (manager.isNextSnackbarLocked(callback)) {
                                manager.nextSnackbar.duration = duration;
                            } else {
                                manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                            }
                            SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                            // With no current snackbar, or one that cannot be cancelled, the next
                            // is shown at once; otherwise it waits for that dismissal.
                            if (current == null || !manager.cancelSnackbarLocked(current, 4)) {
                                manager.currentSnackbar = null;
                                manager.showNextSnackbarLocked();
                            }
                        }
                        return;
                    }
                }
                activity.connect();
                break;
            }
            default: {
                MainActivity activity = this.activity;
                ActivityResult activityResult = (ActivityResult) result;
                activity.userTriggered = true;
                // userTriggered is set even when no connect follows; all three conditions must
                // hold.
                if (MyApplication.getInstance().mode == 1 && activity.state != 3 && activityResult.getResultCode() == 12) {
                    activity.connect();
                }
            }
        }
    }
}

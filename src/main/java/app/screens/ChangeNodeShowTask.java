package app.screens;

import com.jalretro.appcode.main.appui.ChangeNodeActivity;

/**
 * Posted while the server list's loading animation runs; shows the list once its delay is over.
 */
public final class ChangeNodeShowTask implements Runnable {
    public final ChangeNodeActivity activity;

    public ChangeNodeShowTask(ChangeNodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.showContentView();
        }
    }
}

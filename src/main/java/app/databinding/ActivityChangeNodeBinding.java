/*
 * Holds the server-list screen's views as final fields. The constructor sets them from views the
 * caller has already found; nothing here inflates or searches the layout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_change_node.
 */
public final class ActivityChangeNodeBinding {
    public final RelativeLayout root;
    public final LinearLayout getting;
    public final LinearLayout layoutContent;
    public final ImageView mBackBtn;
    public final RecyclerView mRecyclerView;
    /**
     * LoadingUpdateListener sets this bar's progress from 0 to 100 as the loading animation runs
     * from 0 to 1.
     */
    public final ProgressBar progressView;
    public final LinearLayout title;

    public ActivityChangeNodeBinding(RelativeLayout root, LinearLayout getting, LinearLayout layoutContent, ImageView mBackBtn,
                                     RecyclerView mRecyclerView, ProgressBar progressView, LinearLayout title) {
        this.root = root;
        this.getting = getting;
        this.layoutContent = layoutContent;
        this.mBackBtn = mBackBtn;
        this.mRecyclerView = mRecyclerView;
        this.progressView = progressView;
        this.title = title;
    }

    /**
     * Returns the same object as the public root field.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}

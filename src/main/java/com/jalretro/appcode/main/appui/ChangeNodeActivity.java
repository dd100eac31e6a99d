/*
 * Shows the list of servers and lets the user pick one, holding the pick in NodePrefs under
 * TEMP_NODE_INDEX while the screen is open. onCreate builds the view binding by hand, seeds that
 * pending index, fills the adapter from ServerProvider and picks one of three start paths by
 * MyApplication's mode: 0 plays a loading animation and later swaps in the list, 1 waits on a
 * native ad fetch, and any other value shows the list at once. Leaving through the back key, or a
 * pick in mode 1, goes through saveNodeIndexAndFinish, which copies the pending index to
 * NODE_INDEX. onDestroy destroys the adapter's native ad.
 */
package com.jalretro.appcode.main.appui;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ads.InterstitialManager;
import app.ads.NativeAdDisplay;
import app.ads.NativeAdManager;
import app.databinding.ActivityChangeNodeBinding;
import app.nodes.ActionClickListener;
import app.nodes.NodeAdapter;
import app.nodes.NodeItem;
import app.nodes.NodePrefs;
import app.nodes.NodeSpacingDecoration;
import app.nodes.ServerProvider;
import app.screens.ChangeNodeLoadTask;
import app.screens.ChangeNodeShowTask;
import app.screens.LoadingUpdateListener;

import com.jalretro.appcode.main.MyApplication;
import com.jalretro.kamxets.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeNodeActivity extends AppCompatActivity {
    public ActivityChangeNodeBinding binding;
    /**
     * The same list object is handed to NodeAdapter, so the adapter sees exactly the entries added
     * in onCreate; it starts empty for each activity instance.
     */
    public final List<NodeItem> nodes = new ArrayList<>();
    /**
     * Set only on the mode-0 path, so it is null in every other mode; showContentView cancels it
     * when present.
     */
    public ValueAnimator loadingAnimator;
    public NodeAdapter adapter;

    /**
     * The mode value that selects the loading-animation path.
     */
    public static final int DEFAULT_VALUE = 0;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests an interstitial up front; this screen only calls showAd when it is being left,
        // in the back-key path and the mode-1 pick path.
        InterstitialManager.loadAd(InterstitialManager.getInstance(), null, 1);

        // Inflated without a parent, then each child is found by id; requireChildView throws on
        // the first id the layout lacks, so the binding is never built around a null view.
        View root = getLayoutInflater().inflate(R.layout.activity_change_node, null, false);
        LinearLayout getting = (LinearLayout) requireChildView(root, R.id.getting);
        LinearLayout layoutContent = (LinearLayout) requireChildView(root, R.id.layoutContent);
        ImageView mBackBtn = (ImageView) requireChildView(root, R.id.mBackBtn);
        RecyclerView mRecyclerView = (RecyclerView) requireChildView(root, R.id.mRecyclerView);
        ProgressBar progressView = (ProgressBar) requireChildView(root, R.id.progressView);
        LinearLayout title = (LinearLayout) requireChildView(root, R.id.title);
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new ActivityChangeNodeBinding(rootLayout, getting, layoutContent, mBackBtn, mRecyclerView,
                progressView, title);
        setContentView(rootLayout);

        // The loading layout and its animation are used only when mode equals DEFAULT_VALUE (0). For
        // any other value, loadingAnimator stays null.
        if(MyApplication.getInstance().mode==DEFAULT_VALUE){
            ActivityChangeNodeBinding activityChangeNodeBinding = binding;
            // binding was assigned just above, so this guard, repeated throughout the class,
            // cannot fire in onCreate; if it ever did, it throws
            // UninitializedPropertyAccessException naming the field.
            if (activityChangeNodeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout loadingLayout = activityChangeNodeBinding.getting;
            Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.getting");
            loadingLayout.setVisibility(View.VISIBLE);

            // Animates from 0 to 1 over 2800 ms with ease-in-out timing; LoadingUpdateListener
            // receives every frame.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(2800);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new LoadingUpdateListener(this));
            loadingAnimator = animator;
            animator.start();

            ActivityChangeNodeBinding activityChangeNodeBinding2 = binding;
            if (activityChangeNodeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Posts ChangeNodeShowTask to run on the main thread about one second later, while the
            // 2800 ms animation is still running.
            activityChangeNodeBinding2.progressView.postDelayed(new ChangeNodeShowTask(this), 1000L);
        }

        ActivityChangeNodeBinding activityChangeNodeBinding3 = binding;
        if (activityChangeNodeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityChangeNodeBinding3.mBackBtn.setOnClickListener(new ActionClickListener(this));

        // A stored index of -1 falls back to the intent's "auto" extra, defaulting to 0. Example:
        // stored -1 with auto=3 gives 3; stored 2 gives 2 whatever the extra says.
        int currentIndex = NodePrefs.getNodeIndex() == -1
                ? getIntent().getIntExtra("auto", 0)
                : NodePrefs.getNodeIndex();

        // Seeds the pending pick; in this class NODE_INDEX is written only when
        // saveNodeIndexAndFinish copies this value over.
        NodePrefs.prefs.edit().putInt("TEMP_NODE_INDEX", currentIndex).apply();

        nodes.addAll(ServerProvider.INSTANCE.getServers());

        final List<NodeItem> nodeItems = nodes;
        adapter = new NodeAdapter(nodeItems);

        ActivityChangeNodeBinding activityChangeNodeBinding4 = binding;
        if (activityChangeNodeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityChangeNodeBinding4.mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ActivityChangeNodeBinding activityChangeNodeBinding5 = binding;
        if (activityChangeNodeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = activityChangeNodeBinding5.mRecyclerView;
        NodeAdapter nodeAdapter = adapter;
        if (nodeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(nodeAdapter);

        ActivityChangeNodeBinding activityChangeNodeBinding6 = binding;
        if (activityChangeNodeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityChangeNodeBinding6.mRecyclerView.addItemDecoration(new NodeSpacingDecoration());

        NodeAdapter nodeAdapter2 = adapter;
        if (nodeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // Called with the position of the node the user picked.
        final class NodeSelectedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object pos) {
                // The Kotlin callback passes the position boxed, hence the Number cast.
                int intValue = ((Number) pos).intValue();
                NodePrefs.prefs.edit().putInt("TEMP_NODE_INDEX", intValue).apply();
                NodeAdapter nodeAdapter = ChangeNodeActivity.this.adapter;
                if (nodeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Rebinds every row after the pending pick has changed.
                nodeAdapter.notifyDataSetChanged();
                // When mode is 1, a pick closes the screen at once with result code 12. Otherwise the
                // user stays on the screen and leaves with back.
                if (MyApplication.getInstance().mode == 1) {
                    ChangeNodeActivity.this.setResult(12);
                    // The result code is set before finish so the caller receives 12; the
                    // interstitial is requested before the screen closes.
                    InterstitialManager.showAd(InterstitialManager.getInstance(), ChangeNodeActivity.this, null, 2);
                    ChangeNodeActivity.this.saveNodeIndexAndFinish();
                }
                return Unit.INSTANCE;
            }

            NodeSelectedCallback() {
                // Arity 1 matches Function1.
                super(1);
            }
        }
        // Installed while onCreate is still running, before any touch on a row can be handled on
        // the main thread.
        nodeAdapter2.itemClickListener = new NodeSelectedCallback();

        // When mode is 1, the method returns before showContentView. ChangeNodeLoadTask is set as the
        // ad manager's pending callback before the fetch starts.
        if (MyApplication.getInstance().mode == 1) {
            NativeAdManager instance = NativeAdManager.getInstance();
            ChangeNodeLoadTask runnable = new ChangeNodeLoadTask(this);
            Objects.requireNonNull(instance);
            instance.pendingCallback = runnable;
            NativeAdManager.getInstance().fetchAd("YOUR_NATIVE_AD_UNIT_ID", true);
            return;
        }
        // In mode 0 the loading view stays until ChangeNodeShowTask shows the list.
        if (MyApplication.getInstance().mode != DEFAULT_VALUE) {
            showContentView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the adapter's native ad is released here; a null ad means none was ever bound.
        NodeAdapter nodeAdapter = this.adapter;
        if (nodeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        NativeAdDisplay adDisplay = nodeAdapter.nativeAd;
        if (adDisplay != null) {
            adDisplay.destroy();
        }
    }

    public final void saveNodeIndexAndFinish() {
        // Reads the pending pick, 0 if it was never stored, and commits it. Example:
        // TEMP_NODE_INDEX 4 becomes NODE_INDEX 4 before the activity finishes.
        int index = NodePrefs.prefs.getInt("TEMP_NODE_INDEX", 0);
        NodePrefs.prefs.edit().putInt("NODE_INDEX", index).apply();
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handled on key-up; returning true keeps the event from reaching super.onKeyUp, so the
        // pick is committed and the interstitial requested by this path instead of the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InterstitialManager.showAd(InterstitialManager.getInstance(), this, null, 2);
            saveNodeIndexAndFinish();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void showContentView() {
        // The animator is null outside mode 0, hence the check.
        ValueAnimator valueAnimator = loadingAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        ActivityChangeNodeBinding activityChangeNodeBinding = binding;
        if (activityChangeNodeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout loadingLayout = activityChangeNodeBinding.getting;
        // GONE takes the loading layout out of layout entirely, so the content layout gets its
        // space.
        loadingLayout.setVisibility(View.GONE);

        ActivityChangeNodeBinding activityChangeNodeBinding2 = binding;
        if (activityChangeNodeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout contentLayout = activityChangeNodeBinding2.layoutContent;
        contentLayout.setVisibility(View.VISIBLE);
    }

    // Looks up a view the inflated layout must contain; a missing one is reported by its resource name.
    private static View requireChildView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}

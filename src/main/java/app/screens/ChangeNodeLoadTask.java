package app.screens;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdManager;
import app.nodes.NodeItem;

import com.jalretro.appcode.main.appui.ChangeNodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangeNodeLoadTask extends Lambda implements Function0 {
    public final ChangeNodeActivity activity;

    public ChangeNodeLoadTask(ChangeNodeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ChangeNodeActivity activity = this.activity;
        activity.showContentView();
        // Runs only when at least one native ad is cached; otherwise the list is left exactly as
        // showContentView found it.
        if (!NativeAdManager.getInstance().ads.isEmpty()) {
            // Ad slot inserted at position 4 of the node list
            this.activity.nodes.add(4, new NodeItem(0, null, null, 0, null, 0, 0, 0, null, 2, 511));
            RecyclerView.Adapter adapter = this.activity.adapter;
            adapter.notifyItemRangeInserted(4, 1);
        }
        return Unit.INSTANCE;
    }
}

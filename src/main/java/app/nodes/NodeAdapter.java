/*
 * Shows a mixed list of server rows and native ad rows in a RecyclerView. Each NodeItem's type
 * picks the row kind: 1 inflates a node row, and any other value inflates an ad row. A node row
 * shows its icon and name, and it is highlighted when its server index equals the TEMP_NODE_INDEX
 * preference; a click reports that index through itemClickListener. serverIndex turns a list
 * position into an index that skips ad rows, so the index that is compared and reported lines up
 * with a list that has no ads.
 */
package app.nodes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ads.NativeAdDisplay;
import app.ads.NativeAdManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jalretro.kamxets.R;

import databinding.AdUnifiedBinding;
import databinding.ItemNativeBinding;
import databinding.ItemNodeBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the clicked row's server index. While this is null, clicks do nothing.
     */
    public Function1<? super Integer, Unit> itemClickListener;

    /**
     * Held by reference: the caller's list is used as given, and row types come from its items.
     */
    public final List<NodeItem> items;

    /**
     * Holds the one ad shown by this adapter; once it is set, later ad-row binds take no further
     * ad from the pool.
     */
    public NativeAdDisplay nativeAd;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public NodeAdapter(List<NodeItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        items = list;
    }

    @Override
    public int getItemViewType(int position) {
        NodeItem item = items.get(position);
        // Type 1 means a node row in onCreateViewHolder; every other value gets the ad layout.
        return item.type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof NodeViewHolder) {
            NodeViewHolder nodeViewHolder = (NodeViewHolder) holder;
            NodeItem item = items.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            Glide.with(nodeViewHolder.binding.getRoot().getContext())
                    .load(item.iconRes)
                    .into(nodeViewHolder.binding.countryIcon);

            nodeViewHolder.binding.countryText.setText(item.country);

            // Highlight the row whose position matches the temporarily chosen node
            if (serverIndex(holder.getLayoutPosition()) == NodePrefs.prefs.getInt("TEMP_NODE_INDEX",  0)) {
                // Both branches set the icon and the background, because a recycled holder keeps
                // the last row's look.
                Glide.with(nodeViewHolder.binding.getRoot().getContext())
                        .load(R.mipmap.ic_select)
                        .into((ImageView) nodeViewHolder.binding.selectIcon);
                nodeViewHolder.binding.getRoot().setBackgroundResource(R.drawable.bg_selected_item);
            } else {
                Glide.with(nodeViewHolder.binding.getRoot().getContext())
                        .load(R.mipmap.ic_unselect)
                        .into((ImageView) nodeViewHolder.binding.selectIcon);
                nodeViewHolder.binding.getRoot().setBackgroundResource(R.drawable.bg_node_item);
            }
        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            // If the pool is empty, nativeAd stays null and the next ad-row bind tries again.
            if (nativeAd == null) {
                NativeAdManager adManager = NativeAdManager.getInstance();
                NativeAd ad;
                if (adManager.ads.isEmpty()) {
                    ad = null;
                } else {
                    // Removes the first queued ad from the shared NativeAdManager pool, so that ad
                    // is taken only once.
                    ad = CollectionsKt.removeFirst(adManager.ads);
                }
                if (ad != null) {
                    AdUnifiedBinding adUnified = nativeAdViewHolder.binding.adUnified;
                    Intrinsics.checkNotNullExpressionValue(adUnified, "itemBinding.adUnified");
                    nativeAd = new NativeAdDisplay(ad, adUnified);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_node, parent, false);
            // missingId tracks the view being looked up, so the exception names whichever child
            // was absent.
            int missingId = R.id.countryIcon;
            ImageView countryIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.countryIcon);
            if (countryIcon != null) {
                missingId = R.id.countryText;
                TextView countryText = (TextView) ViewBindings.findChildViewById(view, R.id.countryText);
                if (countryText != null) {
                    missingId = R.id.selectIcon;
                    ImageView selectIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.selectIcon);
                    if (selectIcon != null) {
                        return new NodeViewHolder(
                                new ItemNodeBinding((LinearLayout) view, countryIcon, countryText, selectIcon)
                        );
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Any view type other than 1 falls through to the native ad layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native, parent, false);
        View adUnified = ViewBindings.findChildViewById(view, R.id.adUnified);
        if (adUnified == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.adUnified)));
        }
        return new NativeAdViewHolder(new ItemNativeBinding((LinearLayout) view, AdUnifiedBinding.bind(adUnified)));
    }

    /**
     * The server's index in the ad-free server list: ad rows above the position are not counted.
     */
    public final int serverIndex(int position) {
        // Example: types [1, 0, 1, 1] and position 3 give 3 minus the one ad row above it, so the
        // index is 2. The loop also stops at items.size(), so a position past the end counts only
        // the rows that exist.
        int index = position;
        for (int i = 0; i < position && i < items.size(); i++) {
            if (items.get(i).type != 1) {
                index--;
            }
        }
        return index;
    }

    /**
     * Declared as an inner class, so clicks reach the adapter's current itemClickListener and
     * serverIndex; it registers itself on the row root when created.
     */
    public final class NodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ItemNodeBinding binding;

        @Override
        public void onClick(View view) {
            Function1<? super Integer, Unit> listener = itemClickListener;
            if (listener != null) {
                // The layout position is read at click time, so the index reflects the row's
                // current place in the list.
                listener.invoke(serverIndex(getLayoutPosition()));
            }
        }

        public NodeViewHolder(ItemNodeBinding itemNodeBinding) {
            super(itemNodeBinding.getRoot());
            binding = itemNodeBinding;
            itemNodeBinding.getRoot().setOnClickListener(this);
        }
    }

    public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public final ItemNativeBinding binding;

        public NativeAdViewHolder(ItemNativeBinding itemNativeBinding) {
            super(itemNativeBinding.root);
            binding = itemNativeBinding;
        }
    }
}

/*
 * Shows the outcome of a connection attempt, chosen by the intent's mType extra: failed (18),
 * disconnected (21), succeeded with a booster message (24), or a plain success for any other
 * value. onCreate builds the binding by hand, shows an interstitial, restores the saved rating,
 * and registers two callbacks on the shared NativeAdManager: one takes the first queued native ad
 * into the adUnified slot, the other destroys that ad when the manager reports it opened. Both
 * callbacks are kept in fields so releaseAdsAndFinish and onDestroy can take them off the manager
 * again. The rating row stays hidden on the first visit and shows on later ones.
 */
package com.jalretro.appcode.main.appui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.ads.InterstitialManager;
import app.ads.NativeAdDisplay;
import app.ads.NativeAdManager;
import app.databinding.ActivityConnectBinding;
import app.nodes.NodeItem;
import app.nodes.NodePrefs;
import app.nodes.ServerProvider;
import app.screens.ConnectClickListener;
import app.screens.ConnectStartTask;
import app.screens.RatingChangeListener;

import com.google.android.gms.ads.nativead.NativeAd;
import com.jalretro.appcode.main.MyApplication;
import com.jalretro.kamxets.R;

import databinding.AdUnifiedBinding;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectActivity extends AppCompatActivity {
    public ActivityConnectBinding binding;
    /**
     * The display built by AdLoadCallback; it stays null if the ad queue was empty every time that
     * callback ran.
     */
    public NativeAdDisplay adView;
    // The callbacks this activity puts on the shared manager.
    public Function0 adLoadCallback;
    public Function0 adOpenedCallback;

    public static final int DEFAULT_TYPE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // showAd is called before the layout is even inflated, so it runs on every creation of
        // this screen.
        InterstitialManager.showAd(InterstitialManager.getInstance(), this, null, 2);

        // Inflated without a parent; each id is looked up through requireChildView, which throws
        // on the first one missing.
        View root = getLayoutInflater().inflate(R.layout.activity_connect, null, false);
        View adUnifiedView = requireChildView(root, R.id.adUnified);
        // The adUnified child gets a binding of its own, giving the native ad a separate set of
        // views inside this layout.
        AdUnifiedBinding adUnified = AdUnifiedBinding.bind(adUnifiedView);
        CardView changeServer = (CardView) requireChildView(root, R.id.changeServer);
        LinearLayoutCompat connectResult = (LinearLayoutCompat) requireChildView(root, R.id.connectResult);
        LinearLayout failContent = (LinearLayout) requireChildView(root, R.id.failContent);
        ImageView mBackBtn = (ImageView) requireChildView(root, R.id.mBackBtn);
        LinearLayout mConnectContent = (LinearLayout) requireChildView(root, R.id.mConnectContent);
        ImageView mImage = (ImageView) requireChildView(root, R.id.mImage);
        TextView mTextTip = (TextView) requireChildView(root, R.id.mTextTip);
        TextView mTitle = (TextView) requireChildView(root, R.id.mTitle);
        LinearLayout nodeInfo = (LinearLayout) requireChildView(root, R.id.nodeInfo);
        LinearLayout rateItem = (LinearLayout) requireChildView(root, R.id.rateItem);
        AppCompatRatingBar rating = (AppCompatRatingBar) requireChildView(root, R.id.rating);
        ImageView serverIcon = (ImageView) requireChildView(root, R.id.serverIcon);
        TextView serverText = (TextView) requireChildView(root, R.id.serverText);
        LinearLayout rootLayout = (LinearLayout) root;
        binding = new ActivityConnectBinding(rootLayout, adUnified, changeServer, connectResult, failContent,
                mBackBtn, mConnectContent, mImage, mTextTip, mTitle, nodeInfo, rateItem, rating, serverIcon,
                serverText);
        setContentView(rootLayout);

        // Posting to the root defers ConnectStartTask until after onCreate has returned, on the
        // main thread. This happens only when mode is 1.
        if (MyApplication.getInstance().mode == 1) {
            ActivityConnectBinding binding = this.binding;
            // binding was assigned just above, so the throw branch cannot run here; the same guard
            // recurs throughout the class.
            if (binding != null) {
                binding.root.post(ConnectStartTask.instance);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // A stored rate_count above 0 means the screen was opened before. Example: a fresh install
        // reads 0, stores 1 and hides the rating row; the next visit reads 1 and shows it.
        if (NodePrefs.prefs.getInt("rate_count", 0) > 0) {
            ActivityConnectBinding activityConnectBinding = binding;
            if (activityConnectBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout rateLayout = activityConnectBinding.rateItem;
            Intrinsics.checkNotNullExpressionValue(rateLayout, "binding.rateItem");
            rateLayout.setVisibility(View.VISIBLE);
        } else {
            // Storing 1 is what sends the next visit down the branch above.
            NodePrefs.prefs.edit().putInt("rate_count", 1).apply();
            ActivityConnectBinding activityConnectBinding2 = binding;
            if (activityConnectBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout rateLayout2 = activityConnectBinding2.rateItem;
            Intrinsics.checkNotNullExpressionValue(rateLayout2, "binding.rateItem");
            rateLayout2.setVisibility(View.GONE);
        }
        // 17 is the fallback when no mType extra is sent; it matches no case below, so it takes
        // the default branch.
        int type = getIntent().getIntExtra("mType", 17);

        ActivityConnectBinding activityConnectBinding3 = binding;
        if (activityConnectBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ConnectClickListener is told apart by its second argument: 0 here for the back button, 1
        // below for the change-server card.
        activityConnectBinding3.mBackBtn.setOnClickListener(new ConnectClickListener(this, 0));

        // Each case sets its own title and, except the default, its icon and tip text; views a
        // case leaves alone keep the state the layout gives them.
        switch (type) {
            case 18:
                ActivityConnectBinding activityConnectBinding4 = binding;
                if (activityConnectBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityConnectBinding4.titleText.setText(getString(R.string.failed));
                ActivityConnectBinding activityConnectBinding5 = binding;
                if (activityConnectBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityConnectBinding5.image.setImageResource(R.mipmap.ic_failed);
                ActivityConnectBinding activityConnectBinding6 = binding;
                if (activityConnectBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityConnectBinding6.tipText.setText(getString(R.string.connect_failed_hint));
                ActivityConnectBinding activityConnectBinding7 = binding;
                if (activityConnectBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardView failCard = activityConnectBinding7.changeServer;
                Intrinsics.checkNotNullExpressionValue(failCard, "binding.changeServer");
                // The failed case is the only one that makes the change-server card and, below,
                // the failure panel visible.
                failCard.setVisibility(View.VISIBLE);
                ActivityConnectBinding activityConnectBinding8 = binding;
                if (activityConnectBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The card receives a listener only in this case, the same one in which it is
                // shown.
                activityConnectBinding8.changeServer.setOnClickListener(new ConnectClickListener(this, 1));
                ActivityConnectBinding activityConnectBinding11 = binding;
                if (activityConnectBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout failLayout = activityConnectBinding11.failContent;
                Intrinsics.checkNotNullExpressionValue(failLayout, "binding.failContent");
                failLayout.setVisibility(View.VISIBLE);
                break;
            case 21:
                ActivityConnectBinding activityConnectBinding12 = binding;
                if (activityConnectBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityConnectBinding12.titleText.setText(getString(R.string.disconnect));
                ActivityConnectBinding activityConnectBinding13 = binding;
                if (activityConnectBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Disconnect reuses the failure icon but, unlike 18, leaves the change-server card
                // and the failure panel untouched.
                activityConnectBinding13.image.setImageResource(R.mipmap.ic_failed);
                ActivityConnectBinding activityConnectBinding14 = binding;
                if (activityConnectBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityConnectBinding14.tipText.setText(getString(R.string.disconnect_text));
                break;
            case 24:
                ActivityConnectBinding activityConnectBinding15 = binding;
                if (activityConnectBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityConnectBinding15.titleText.setText(getString(R.string.title_succeeded));
                ActivityConnectBinding activityConnectBinding16 = binding;
                if (activityConnectBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityConnectBinding16.image.setImageResource(R.mipmap.ic_connect_success);
                ActivityConnectBinding activityConnectBinding17 = binding;
                if (activityConnectBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityConnectBinding17.tipText.setText(getString(R.string.booster_success));
                // Node details are shown only when the saved index is a server in the list.
                int index = NodePrefs.getNodeIndex();
                List<NodeItem> servers = ServerProvider.INSTANCE.getServers();
                // Example: with 5 servers, an index of 5 or -1 fails the check and nodeInfo keeps
                // the visibility the layout gives it.
                if (index >= 0 && index < servers.size()) {
                    ActivityConnectBinding activityConnectBinding18 = binding;
                    if (activityConnectBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout3 = activityConnectBinding18.nodeInfo;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.nodeInfo");
                    linearLayout3.setVisibility(View.VISIBLE);
                    // Country text and icon resource both come from the same server entry.
                    NodeItem node = servers.get(index);
                    ActivityConnectBinding activityConnectBinding19 = binding;
                    if (activityConnectBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityConnectBinding19.serverText.setText(node.country);
                    ActivityConnectBinding activityConnectBinding20 = binding;
                    if (activityConnectBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityConnectBinding20.serverIcon.setImageResource(node.iconRes);
                    break;
                }
                break;
            default:
                ActivityConnectBinding activityConnectBinding21 = binding;
                if (activityConnectBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the title is set; the icon and tip keep what the layout defines.
                activityConnectBinding21.titleText.setText(getString(R.string.succeeded));
                int index2 = NodePrefs.getNodeIndex();
                List<NodeItem> servers2 = ServerProvider.INSTANCE.getServers();
                // Same bounds check as case 24, guarding servers2.get below.
                if (index2 >= 0 && index2 < servers2.size()) {
                    ActivityConnectBinding activityConnectBinding22 = binding;
                    if (activityConnectBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout4 = activityConnectBinding22.nodeInfo;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.nodeInfo");
                    linearLayout4.setVisibility(View.VISIBLE);
                    NodeItem node2 = servers2.get(index2);
                    ActivityConnectBinding activityConnectBinding23 = binding;
                    if (activityConnectBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityConnectBinding23.serverText.setText(node2.country);
                    ActivityConnectBinding activityConnectBinding24 = binding;
                    if (activityConnectBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityConnectBinding24.serverIcon.setImageResource(node2.iconRes);
                    break;
                }
                break;
        }
        ActivityConnectBinding activityConnectBinding25 = binding;
        if (activityConnectBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Restores the saved rating, 0 if none was stored; it is set before the listener is
        // attached, so restoring it does not reach RatingChangeListener.
        activityConnectBinding25.ratingBar.setRating(NodePrefs.prefs.getFloat("rating_value", 0.0f));
        ActivityConnectBinding activityConnectBinding26 = binding;
        if (activityConnectBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityConnectBinding26.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        NativeAdManager instance = NativeAdManager.getInstance();

        // Shows a loaded native ad in the ad slot once one is available.
        final class AdLoadCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ConnectActivity activity = ConnectActivity.this;
                int i = ConnectActivity.DEFAULT_TYPE;
                Objects.requireNonNull(activity);
                // The callback may run while the queue is empty; it then leaves adView as it was.
                if (!NativeAdManager.getInstance().ads.isEmpty()) {
                    // Takes the head ad out of the shared queue, so no other reader of that queue
                    // receives the same ad.
                    NativeAd ad = CollectionsKt.removeFirst(NativeAdManager.getInstance().ads);
                    ActivityConnectBinding activityConnectBinding = activity.binding;
                    if (activityConnectBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AdUnifiedBinding adBinding = activityConnectBinding.adUnified;
                    Intrinsics.checkNotNullExpressionValue(adBinding, "binding.adUnified");
                    // Kept in adView so AdOpenedCallback and releaseAdsAndFinish can destroy it
                    // later.
                    activity.adView = new NativeAdDisplay(ad, adBinding);
                }
                return Unit.INSTANCE;
            }

            AdLoadCallback() {
                // Arity 0 matches Function0.
                super(0);
            }
        }

        // The callback is set before fetchAd, so it is in place however soon the fetch reports
        // back.
        AdLoadCallback callback = new AdLoadCallback();
        // Kept so onDestroy can compare it with the manager's pendingCallback.
        adLoadCallback = callback;
        Objects.requireNonNull(instance);
        instance.pendingCallback = callback;
        NativeAdManager.getInstance().fetchAd("YOUR_NATIVE_AD_UNIT_ID", true);
        NativeAdManager instance2 = NativeAdManager.getInstance();

        // Calls destroy() on the current ad display when the manager's onOpened fires. It does nothing if
        // no ad was bound.
        final class AdOpenedCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Reads the field when the callback runs, so it acts on whichever ad is bound at
                // that moment, not the one bound at registration.
                NativeAdDisplay adDisplay = ConnectActivity.this.adView;
                if (adDisplay != null) {
                    adDisplay.destroy();
                }
                return Unit.INSTANCE;
            }

            AdOpenedCallback() {
                super(0);
            }
        }

        AdOpenedCallback openedCallback = new AdOpenedCallback();
        // Kept so onDestroy can tell whether the manager still holds this activity's callback.
        adOpenedCallback = openedCallback;
        Objects.requireNonNull(instance2);
        // NativeAdManager is a single shared instance, so these callbacks keep pointing at this
        // activity until releaseAdsAndFinish or onDestroy clears them.
        instance2.onOpened = openedCallback;
    }

    /**
     * Destroys the bound ad, then clears both manager callbacks before finishing, so the shared
     * manager no longer points at this activity.
     */
    public final void releaseAdsAndFinish() {
        NativeAdDisplay adDisplay = this.adView;
        if (adDisplay != null) {
            adDisplay.destroy();
        }
        // Cleared whether or not they still belong to this activity, unlike the identity checks in
        // onDestroy.
        NativeAdManager.getInstance().onOpened = null;
        NativeAdManager.getInstance().pendingCallback = null;
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen that opened meanwhile may have put its own callbacks there; those stay.
        NativeAdManager manager = NativeAdManager.getInstance();
        // Identity comparison: the field is cleared only while it still holds this instance's own
        // callback object.
        if (manager.onOpened == adOpenedCallback) {
            manager.onOpened = null;
        }
        if (manager.pendingCallback == adLoadCallback) {
            manager.pendingCallback = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true keeps super.onKeyDown from running its default back handling, so leaving
        // by the back key goes through the interstitial and releaseAdsAndFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InterstitialManager.showAd(InterstitialManager.getInstance(), this, null, 2);
            releaseAdsAndFinish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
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

/*
 * Holds the connect-result screen's views, including a nested native-ad binding, as final fields.
 * The constructor fills them from views that were already found and only assigns them.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import databinding.AdUnifiedBinding;

/**
 * Views of activity_connect; mTitle, mImage, mTextTip and rating are read as titleText, image,
 * tipText and ratingBar.
 */
public final class ActivityConnectBinding {
    public final LinearLayout root;
    /**
     * The ad views are kept as their own binding, so NativeAdRenderer.bind or NativeAdDisplay can
     * fill and register them directly.
     */
    public final AdUnifiedBinding adUnified;
    public final CardView changeServer;
    public final LinearLayoutCompat connectResult;
    public final LinearLayout failContent;
    public final ImageView mBackBtn;
    public final LinearLayout mConnectContent;
    public final ImageView image;
    public final TextView tipText;
    public final TextView titleText;
    public final LinearLayout nodeInfo;
    public final LinearLayout rateItem;
    public final AppCompatRatingBar ratingBar;
    public final ImageView serverIcon;
    public final TextView serverText;

    /**
     * Arguments are matched by position. Several neighbours share a type (the TextViews mTextTip
     * and mTitle, the ImageViews mImage and serverIcon). Swapping two of them still compiles but
     * puts content into the wrong view, so callers must follow this signature's order.
     */
    public ActivityConnectBinding(LinearLayout root, AdUnifiedBinding adUnified, CardView changeServer, LinearLayoutCompat connectResult,
                                  LinearLayout failContent, ImageView mBackBtn, LinearLayout mConnectContent, ImageView mImage,
                                  TextView mTextTip, TextView mTitle, LinearLayout nodeInfo, LinearLayout rateItem,
                                  AppCompatRatingBar rating, ImageView serverIcon, TextView serverText) {
        this.root = root;
        this.adUnified = adUnified;
        this.changeServer = changeServer;
        this.connectResult = connectResult;
        this.failContent = failContent;
        this.mBackBtn = mBackBtn;
        this.mConnectContent = mConnectContent;
        this.image = mImage;
        this.tipText = mTextTip;
        this.titleText = mTitle;
        this.nodeInfo = nodeInfo;
        this.rateItem = rateItem;
        this.ratingBar = rating;
        this.serverIcon = serverIcon;
        this.serverText = serverText;
    }

    /**
     * Returns the same object as the public root field. Either one can be handed to
     * setContentView.
     */
    public LinearLayout getRoot() {
        return root;
    }
}

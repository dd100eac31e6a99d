/*
 * Wraps a NativeAdView and finds its headline, body and call-to-action text views by id, so
 * NativeAdRenderer.bind can fill them and register them.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalretro.kamxets.R;

/**
 * Views of ad_unified, and of the native-ad layouts built the same way.
 */
public class AdUnifiedBinding {
    public final NativeAdView root;
    public final TextView headline;
    public final TextView body;
    public final TextView callToAction;

    /**
     * Protected, so other native-ad layouts with the same ids can subclass it.
     */
    protected AdUnifiedBinding(NativeAdView root) {
        this.root = root;
        headline = root.findViewById(R.id.headline);
        body = root.findViewById(R.id.body);
        callToAction = root.findViewById(R.id.callToAction);
    }

    public static AdUnifiedBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a NativeAdView.
        return new AdUnifiedBinding((NativeAdView) view);
    }

    public NativeAdView getRoot() {
        return root;
    }
}

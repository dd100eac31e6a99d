/*
 * Wraps a view of media_unified_native as an AdUnifiedBinding; bind casts the given view to
 * NativeAdView, so any other view type throws ClassCastException.
 */
package databinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Views of media_unified_native.
 */
public final class MediaUnifiedNativeBinding extends AdUnifiedBinding {
    private MediaUnifiedNativeBinding(NativeAdView root) {
        super(root);
    }

    public static MediaUnifiedNativeBinding bind(View view) {
        return new MediaUnifiedNativeBinding((NativeAdView) view);
    }
}

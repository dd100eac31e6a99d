/*
 * Inflates small_native and wraps its root, cast to NativeAdView, in an AdUnifiedBinding; with the
 * constructor private, inflate is the only way to get one.
 */
package databinding;

import android.view.LayoutInflater;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalretro.kamxets.R;

/**
 * Views of small_native.
 */
public final class SmallNativeBinding extends AdUnifiedBinding {
    private SmallNativeBinding(NativeAdView root) {
        super(root);
    }

    public static SmallNativeBinding inflate(LayoutInflater inflater) {
        // Passing no parent with attachToRoot false returns the inflated root itself, detached,
        // for the caller to add wherever the ad goes.
        return new SmallNativeBinding((NativeAdView) inflater.inflate(R.layout.small_native, null, false));
    }
}

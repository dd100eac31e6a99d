package androidx.appcompat.widget;

import com.google.android.gms.ads.nativead.NativeAd;

import databinding.AdUnifiedBinding;

/**
 * Shows one native ad in the ad_unified views; a() releases the ad.
 */
public final class z_2 {
    public final NativeAd ad;

    public z_2(NativeAd ad, AdUnifiedBinding binding) {
        this.ad = ad;
        androidx.lifecycle.p_2.bind(ad, binding);
    }

    public void a() {
        ad.destroy();
    }
}

package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import databinding.AdUnifiedBinding;

/**
 * Shows one native ad in the ad_unified views; destroy() releases the ad.
 */
public final class NativeAdDisplay {
    public final NativeAd ad;

    public NativeAdDisplay(NativeAd ad, AdUnifiedBinding binding) {
        this.ad = ad;
        NativeAdRenderer.bind(ad, binding);
    }

    public void destroy() {
        ad.destroy();
    }
}

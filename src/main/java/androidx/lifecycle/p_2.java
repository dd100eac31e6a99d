package androidx.lifecycle;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import databinding.AdUnifiedBinding;
import databinding.MediaUnifiedNativeBinding;
import databinding.SmallNativeBinding;

/**
 * Two jobs under one name: a named marker object for f9 (p_2(String)), and the info screen's
 * native-ad renderer (p_2(int)) with a large (p) and a small (o) layout.
 */
public final class p_2 {
    public final String symbol;

    public p_2(String symbol) {
        this.symbol = symbol;
    }

    public p_2(int kind) {
        this.symbol = null;
    }

    public void p(NativeAd ad, MediaUnifiedNativeBinding binding) {
        bind(ad, binding);
    }

    public void o(NativeAd ad, SmallNativeBinding binding) {
        bind(ad, binding);
    }

    /**
     * Fills the ad's texts into its views, registers them with the ad view and shows it.
     */
    public static void bind(NativeAd ad, AdUnifiedBinding binding) {
        binding.headline.setText(ad.getHeadline());
        binding.body.setText(ad.getBody());
        binding.callToAction.setText(ad.getCallToAction());
        binding.root.setHeadlineView(binding.headline);
        binding.root.setBodyView(binding.body);
        binding.root.setCallToActionView(binding.callToAction);
        binding.root.setNativeAd(ad);
        binding.root.setVisibility(View.VISIBLE);
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}

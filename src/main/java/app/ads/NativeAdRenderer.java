package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import databinding.AdUnifiedBinding;
import databinding.MediaUnifiedNativeBinding;
import databinding.SmallNativeBinding;

/**
 * The info screen's native-ad renderer, with a large (media) and a small layout.
 */
public final class NativeAdRenderer {
    public NativeAdRenderer(int kind) {
    }

    public void showMedia(NativeAd ad, MediaUnifiedNativeBinding binding) {
        bind(ad, binding);
    }

    public void showSmall(NativeAd ad, SmallNativeBinding binding) {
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
}

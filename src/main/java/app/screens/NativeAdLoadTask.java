/*
 * Takes the first cached native ad, if there is one, and shows it in the info screen's ad
 * container with a new renderer. The ad is removed from the shared list, so a later call gets the
 * next one. The application mode picks a media layout or a small layout.
 */
package app.screens;

import app.ads.NativeAdManager;
import app.ads.NativeAdRenderer;

import com.google.android.gms.ads.nativead.NativeAd;
import com.jalretro.appcode.main.MyApplication;
import com.jalretro.appcode.main.appui.InfoActivity;

import databinding.ActivityInfoBinding;
import databinding.MediaUnifiedNativeBinding;
import databinding.SmallNativeBinding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeAdLoadTask extends Lambda implements Function0 {
    public final InfoActivity activity;

    public NativeAdLoadTask(InfoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        InfoActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (!NativeAdManager.getInstance().ads.isEmpty()) {
            // removeFirst takes the ad out of the shared list; the isEmpty check above keeps it
            // from throwing on an empty list.
            NativeAd ad = CollectionsKt.removeFirst(NativeAdManager.getInstance().ads);
            // The renderer is stored on the activity, replacing any earlier one, and both layout
            // branches read it back from there.
            activity.adRenderer = new NativeAdRenderer(12);
            // Layout style depends on the application's mode
            if (MyApplication.getInstance().mode == 1) {
                MediaUnifiedNativeBinding adBinding = MediaUnifiedNativeBinding.bind(activity.getLayoutInflater()
                        .inflate(com.jalretro.kamxets.R.layout.media_unified_native, null, false));
                ActivityInfoBinding binding = activity.binding;
                binding.adContainer.addView(adBinding.root);
                NativeAdRenderer renderer = activity.adRenderer;
                if (renderer != null) {
                    renderer.showMedia(ad, adBinding);
                }
            } else {
                SmallNativeBinding adBinding = SmallNativeBinding.inflate(activity.getLayoutInflater());
                ActivityInfoBinding binding = activity.binding;
                binding.adContainer.addView(adBinding.root);
                NativeAdRenderer renderer = activity.adRenderer;
                if (renderer != null) {
                    renderer.showSmall(ad, adBinding);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

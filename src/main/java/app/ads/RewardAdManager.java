package app.ads;

import com.jalretro.appcode.main.MyApplication;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class RewardAdManager extends AdManagerBase {
    public static final RewardAdManager Companion = null;
    public static final Lazy<RewardAdManager> instance = LazyKt.lazy(RewardAdManagerFactory.INSTANCE);

    /**
     * The application argument is not kept; settings and loading come from AdManagerBase.
     */
    public RewardAdManager(MyApplication myApplication) {
    }
}

package app.ads;

import com.jalretro.appcode.main.MyApplication;

import e.k_2;

public final class RewardAdManager extends AdManagerBase {
    public static final RewardAdManager Companion = null;
    public static final m8.c_2<RewardAdManager> instance = k_2.b(RewardAdManagerFactory.INSTANCE);

    /**
     * The application argument is not kept; settings and loading come from AdManagerBase.
     */
    public RewardAdManager(MyApplication myApplication) {
    }
}

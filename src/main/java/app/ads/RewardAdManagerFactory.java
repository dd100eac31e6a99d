/*
 * Zero-argument function that the lazy RewardAdManager instance calls to build its single manager;
 * the default synchronized lazy mode runs it at most once.
 */
package app.ads;

import com.jalretro.appcode.main.MyApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardAdManagerFactory extends Lambda implements Function0 {
    public static final RewardAdManagerFactory INSTANCE = new RewardAdManagerFactory();

    @Override
    public Object invoke() {
        // Each manager is built from the application returned by MyApplication.getInstance().
        MyApplication application = MyApplication.getInstance();
        return new RewardAdManager(application);
    }

    public RewardAdManagerFactory() {
        super(0);
    }
}

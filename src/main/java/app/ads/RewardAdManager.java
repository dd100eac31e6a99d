/*
 * Lazy singleton reward manager carrying only the base state; its constructor ignores the
 * application argument.
 */
package app.ads;

import com.jalretro.appcode.main.MyApplication;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RewardAdManager extends AdManagerBase {
    public static final Lazy<RewardAdManager> instance = LazyKt.lazy(RewardAdManagerFactory.INSTANCE);

    public RewardAdManager(MyApplication myApplication) {
    }
}

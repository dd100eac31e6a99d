package app.ads;

import com.jalretro.appcode.main.MyApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeAdManagerFactory extends Lambda implements Function0 {
    public static final NativeAdManagerFactory INSTANCE = new NativeAdManagerFactory();

    public NativeAdManagerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each manager built here is bound to the application returned by
        // MyApplication.getInstance().
        MyApplication application = MyApplication.getInstance();
        return new NativeAdManager(application);
    }
}

package app.ads;

import com.jalretro.appcode.main.MyApplication;

import kotlin.jvm.functions.Function0;
import v8.e_2;

public final class NativeAdManagerFactory extends e_2 implements Function0 {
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

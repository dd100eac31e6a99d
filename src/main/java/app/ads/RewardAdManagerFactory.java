package app.ads;

import com.jalretro.appcode.main.MyApplication;

import u8.a_2;
import v8.e_2;

public final class RewardAdManagerFactory extends e_2 implements a_2 {
    public static final RewardAdManagerFactory INSTANCE = new RewardAdManagerFactory();

    @Override
    public Object b() {
        // Each manager is built from the application returned by MyApplication.getInstance().
        MyApplication application = MyApplication.getInstance();
        return new RewardAdManager(application);
    }

    public RewardAdManagerFactory() {
        super(0);
    }
}

package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class SdkVersionResolver implements t7.g_2.a_2 {

    public static final SdkVersionResolver MIN_SDK = new SdkVersionResolver(0);
    public static final SdkVersionResolver TARGET_SDK = new SdkVersionResolver(1);

    public final int kind;

    public SdkVersionResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public String a(Object v) {

        if (kind == 1) {
            return app.appinfo.TargetSdkResolver.instance.a(v);
        }
        Context context = (Context) v;
        ApplicationInfo appinfo = context.getApplicationInfo();
        String result = "";
        if (appinfo != null && Build.VERSION.SDK_INT >= 24) {
            result = String.valueOf(appinfo.minSdkVersion);
        }
        return result;

    }
}

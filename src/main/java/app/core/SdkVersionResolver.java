/*
 * Reports the app's minimum or target SDK version as a string for Firebase library-version
 * reporting, with one shared instance per kind.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class SdkVersionResolver implements LibraryVersionComponent.VersionExtractor {

    public static final SdkVersionResolver MIN_SDK = new SdkVersionResolver(0);
    public static final SdkVersionResolver TARGET_SDK = new SdkVersionResolver(1);

    public final int kind;

    public SdkVersionResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public String extract(Object ctxObject) {

        // Kind 1 is handed to the target-SDK resolver; any other kind value takes the minimum-SDK
        // path below.
        if (kind == 1) {
            return app.appinfo.TargetSdkResolver.instance.extract(ctxObject);
        }
        Context context = (Context) ctxObject;
        ApplicationInfo appinfo = context.getApplicationInfo();
        String result = "";
        // ApplicationInfo has minSdkVersion only from API 24, so older devices or a missing
        // ApplicationInfo give an empty string; otherwise a value of 21 becomes "21".
        if (appinfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = String.valueOf(appinfo.minSdkVersion);
        }
        return result;

    }
}

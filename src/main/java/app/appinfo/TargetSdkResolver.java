/*
 * Reports the app's target SDK level as a string for a Firebase library-version component, through
 * one shared instance that holds no state.
 */
package app.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class TargetSdkResolver implements LibraryVersionComponent.VersionExtractor {

    public static final TargetSdkResolver instance = new TargetSdkResolver();

    @Override
    public final String extract(Object ctxObject) {
        Context context = (Context) ctxObject;
        ApplicationInfo ai = context.getApplicationInfo();
        // A null ApplicationInfo gives an empty string instead of a number.
        return (ai != null) ? String.valueOf(ai.targetSdkVersion) : "";
    }
}

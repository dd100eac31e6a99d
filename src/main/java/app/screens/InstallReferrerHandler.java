/*
 * Reads the install referrer once the referrer service has connected, and marks the install as
 * type 1 when the referrer contains "fb4a". It then starts ad setup and schedules the splash
 * launch. The ad and launch steps run for every response code, so a failed connection still moves
 * the splash screen on with the install type already held.
 */
package app.screens;

import android.os.RemoteException;

import app.ads.AppAdManager;
import app.nodes.NodePrefs;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.jalretro.appcode.main.MyApplication;
import com.jalretro.appcode.main.add.AppOpenManager;
import com.jalretro.appcode.main.appui.SplashActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InstallReferrerHandler implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;
    public final SplashActivity splashActivity;

    public InstallReferrerHandler(InstallReferrerClient installReferrerClient, SplashActivity splashActivity) {
        this.referrerClient = installReferrerClient;
        this.splashActivity = splashActivity;
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Only response code 0, the library's OK result, reads the referrer. A RemoteException
        // leaves an empty string, which skips the check below.
        if (responseCode == 0) {
            String str;
            try {
                str = this.referrerClient.getInstallReferrer().getInstallReferrer();
            } catch (RemoteException e) {
                str = "";
            }
            Intrinsics.checkNotNullExpressionValue(str, "installReferrer");
            if (str.length() > 0) {
                if (StringsKt.contains(str, "fb4a", false)) {
                    // The type is saved both in preferences and on the application object, and the
                    // application value is what gets copied to AppOpenManager and picks the delay
                    // below.
                    NodePrefs.prefs.edit().putInt("install_type", 1).apply();
                    MyApplication.getInstance().installType = 1;
                }
            }
        }
        AppOpenManager.getInstance().installType = MyApplication.getInstance().installType;
        AppAdManager adManager = new AppAdManager(0, 0, 0, 0, 0, 0, 0, 0, 0, 511);
        this.splashActivity.initAds(adManager);
        // close the referrer connection
        this.referrerClient.endConnection();
        // An install of type 1 waits 8050 ms before launchRunnable runs; any other type waits 4000
        // ms.
        MyApplication.getHandler().postDelayed(this.splashActivity.launchRunnable, MyApplication.getInstance().installType == 1 ? 8050L : 4000L);
    }
}

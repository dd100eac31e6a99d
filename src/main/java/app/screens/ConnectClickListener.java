/*
 * Handles a click on a connect screen in one of two ways, chosen by the mode given at
 * construction. Mode 0 requests an interstitial, then releases ads and finishes the activity. Any
 * other mode finishes the activity and opens the node-change screen.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.InterstitialManager;

import com.jalretro.appcode.main.appui.ChangeNodeActivity;
import com.jalretro.appcode.main.appui.ConnectActivity;

public final class ConnectClickListener implements View.OnClickListener {
    public final ConnectActivity activity;
    public final int mode;

    public ConnectClickListener(ConnectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ConnectActivity activity = this.activity;
                // The ad call comes first, but releaseAdsAndFinish() runs right after it without
                // waiting for the ad to close.
                InterstitialManager.showAd(InterstitialManager.getInstance(), activity, null, 2);
                activity.releaseAdsAndFinish();
                break;
            }
            // Every mode other than 0 lands here, negative values included. The new activity is
            // started from the finishing one, which is still a usable context.
            default: {
                Activity activity = this.activity;
                activity.finish();
                activity.startActivity(new Intent(activity, ChangeNodeActivity.class));
            }
        }
    }
}

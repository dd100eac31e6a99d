/*
 * Routes clicks from several screens through one View.OnClickListener. Each constructor stores the
 * receiver in target along with a kind code chosen by the receiver's type, and onClick switches on
 * that code to cast target back and act on it. The rating dialog's kind opens the app's store
 * listing. The about, booster, info and privacy kinds close their activity, and the change-node
 * kind saves the chosen node and then closes. The info and change-node kinds first show an
 * interstitial ad through the shared InterstitialManager.
 */
package app.nodes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.InterstitialManager;

import com.jalretro.appcode.main.appui.AboutActivity;
import com.jalretro.appcode.main.appui.BoosterActivity;
import com.jalretro.appcode.main.appui.ChangeNodeActivity;
import com.jalretro.appcode.main.appui.InfoActivity;
import com.jalretro.appcode.main.appui.PrivacyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor used, from 0 to 5; onClick relies on it matching the runtime type
     * of target, or the cast in its branch fails.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The dialog is dismissed before the store is opened, so it closes even if opening
                // the store then fails.
                AlertDialog dialog = (RateDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();

                try {
                    // The market URI is built from the dialog's own package name; if no installed
                    // app handles it, startActivity throws and the catch only prints the trace.
                    Uri uri = Uri.parse("market://details?id=" + dialog.getContext().getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    dialog.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                Activity activity = (AboutActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 2: {
                BoosterActivity activity = (BoosterActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 3: {
                ChangeNodeActivity activity = (ChangeNodeActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The ad display is requested first, and only then is the node choice saved and
                // the activity closed.
                InterstitialManager.showAd(InterstitialManager.getInstance(), activity, null, 2);
                activity.saveNodeIndexAndFinish();
                return;
            }
            case 4: {
                InfoActivity activity = (InfoActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                InterstitialManager.showAd(InterstitialManager.getInstance(), activity, null, 2);
                activity.finish();
                return;
            }
            // Only the PrivacyActivity constructor sets kind 5, so every listener reaching here
            // wraps a PrivacyActivity.
            default: {
                Activity activity = (PrivacyActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }

    public ActionClickListener(AboutActivity target) {
        kind = 1;
        this.target = target;
    }

    public ActionClickListener(BoosterActivity target) {
        kind = 2;
        this.target = target;
    }

    public ActionClickListener(ChangeNodeActivity target) {
        kind = 3;
        this.target = target;
    }

    public ActionClickListener(InfoActivity target) {
        kind = 4;
        this.target = target;
    }

    public ActionClickListener(PrivacyActivity target) {
        kind = 5;
        this.target = target;
    }

    public ActionClickListener(RateDialog target) {
        kind = 0;
        this.target = target;
    }
}

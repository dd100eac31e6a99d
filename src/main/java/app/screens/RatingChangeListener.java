/*
 * Saves each user-made rating to shared preferences, then sends ratings above 3 to the app's store
 * page and shows a thank-you toast for the rest.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import app.nodes.NodePrefs;

import com.jalretro.appcode.main.appui.ConnectActivity;
import com.jalretro.kamxets.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ConnectActivity activity;

    public RatingChangeListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Activity activity = this.activity;
        // Rating changes made by code (fromUser false) are ignored and not saved.
        if (fromUser) {
            NodePrefs.prefs.edit().putFloat("rating_value", rating).apply();
            // Good ratings open the store page, others just get a thank-you toast
            if (rating > 3.0F) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A rating of exactly 3.0 falls here along with the lower ratings.
                Toast.makeText(activity.getBaseContext(), activity.getString(R.string.rating_thank), Toast.LENGTH_SHORT).show();
            }
        }
    }
}

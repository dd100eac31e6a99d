/*
 * UI-thread task that writes a region or city string into the info screen, chosen by mode; mode 0
 * also hides the loading view. Both modes keep any text a field already holds.
 */
package app.screens;

import android.view.View;
import android.widget.TextView;

import databinding.ActivityInfoBinding;

import com.jalretro.appcode.main.appui.InfoActivity;

public final class InfoTextUpdateTask implements Runnable {

    public final int mode;

    public final InfoActivity activity;

    public final String text;

    public InfoTextUpdateTask(InfoActivity activity, String text, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                InfoActivity activity = this.activity;
                CharSequence text = this.text;
                ActivityInfoBinding binding = activity.binding;
                View getting = binding.getting;
                // Hiding the loading view here ties it to the region result, which the fetch posts
                // in both its success and fallback paths.
                getting.setVisibility(View.GONE);
                TextView region = activity.binding.region;
                CharSequence current = region.getText();
                // Only filled while still empty
                region.setText(current.length() == 0 ? text : current);
                break;
            }
            default: {
                InfoActivity activity = this.activity;
                CharSequence text = this.text;
                TextView city = activity.binding.city;
                CharSequence current = city.getText();
                // Any mode other than 0 fills the city field.
                city.setText(current.length() == 0 ? text : current);
            }
        }
    }
}

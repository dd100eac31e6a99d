/*
 * Inflates the info layout with no parent and, once at construction, finds the back control,
 * loading view, five text fields and ad container by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalretro.kamxets.R;

/**
 * Views of activity_info.
 */
public final class ActivityInfoBinding {
    public final LinearLayout root;
    public final ImageView mBackBtn;
    /**
     * Typed as a plain View, so any kind of loading indicator can use this id.
     */
    public final View getting;
    public final TextView ip;
    public final TextView country;
    public final TextView countryText;
    public final TextView region;
    public final TextView city;
    /**
     * The container where the info screen's native ad is placed.
     */
    public final FrameLayout adContainer;

    private ActivityInfoBinding(LinearLayout root) {
        this.root = root;
        mBackBtn = root.findViewById(R.id.mBackBtn);
        getting = root.findViewById(R.id.getting);
        ip = root.findViewById(R.id.ip);
        country = root.findViewById(R.id.country);
        countryText = root.findViewById(R.id.countryText);
        region = root.findViewById(R.id.region);
        city = root.findViewById(R.id.city);
        adContainer = root.findViewById(R.id.adContainer);
    }

    public static ActivityInfoBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's top element to be a LinearLayout. The detached root must
        // then go to setContentView, as InfoActivity does.
        return new ActivityInfoBinding((LinearLayout) inflater.inflate(R.layout.activity_info, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}

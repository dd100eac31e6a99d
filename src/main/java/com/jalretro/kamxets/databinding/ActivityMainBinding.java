/*
 * Inflates the main layout with no parent and finds each main-screen view by id, once, inside the
 * inflated root. Later code then uses fields instead of searching the tree. MainActivity reads
 * these fields to show the status, countdown, action text and chosen server.
 */
package com.jalretro.kamxets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalretro.kamxets.R;

/**
 * Views of activity_main.
 */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final TextView settingBtn;
    public final TextView infoBtn;
    public final View statusPanel;
    public final ImageView statusImage;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView countdown;
    public final TextView actionText;
    public final View serverPanel;
    public final ImageView serverIcon;
    public final TextView serverText;

    private ActivityMainBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks. Such a field would only fail when
        // first used, not here.
        settingBtn = root.findViewById(R.id.settingBtn);
        infoBtn = root.findViewById(R.id.infoBtn);
        statusPanel = root.findViewById(R.id.statusPanel);
        statusImage = root.findViewById(R.id.statusImage);
        statusIcon = root.findViewById(R.id.statusIcon);
        statusText = root.findViewById(R.id.statusText);
        countdown = root.findViewById(R.id.countdown);
        actionText = root.findViewById(R.id.actionText);
        serverPanel = root.findViewById(R.id.serverPanel);
        serverIcon = root.findViewById(R.id.serverIcon);
        serverText = root.findViewById(R.id.serverText);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must pass
        // it to setContentView, as MainActivity does. The cast requires the layout's top element
        // to be a LinearLayout.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}

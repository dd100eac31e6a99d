/*
 * Fills the shared page layout with the Booster title and text, then wires the back control.
 */
package com.jalretro.appcode.main.appui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.nodes.ActionClickListener;

import com.jalretro.kamxets.R;

/**
 * Booster page: its text and a back control.
 */
public final class BoosterActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, which search the content view it
        // installs.
        setContentView(R.layout.activity_page);
        ((TextView) findViewById(R.id.pageTitle)).setText(R.string.booster);
        ((TextView) findViewById(R.id.pageText)).setText(R.string.booster_text);
        // The back control uses the same ActionClickListener as the other text pages, given this
        // activity.
        findViewById(R.id.mBackBtn).setOnClickListener(new ActionClickListener(this));
    }
}

/*
 * Shows the settings layout and gives each of its four rows a SettingClickListener. The listeners
 * share this activity and are told apart only by their number, 0 to 3.
 */
package com.jalretro.appcode.main.appui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.screens.SettingClickListener;

import com.jalretro.kamxets.R;

/**
 * Settings: back, About, Rate us and Privacy rows.
 */
public final class SettingActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The number, not the view id, picks the action inside SettingClickListener. Changing a
        // row's number changes what that row does.
        findViewById(R.id.mBackBtn).setOnClickListener(new SettingClickListener(this, 0));
        findViewById(R.id.aboutItem).setOnClickListener(new SettingClickListener(this, 1));
        findViewById(R.id.rateItem).setOnClickListener(new SettingClickListener(this, 2));
        findViewById(R.id.privacyItem).setOnClickListener(new SettingClickListener(this, 3));
    }
}

package com.jalretro.appcode.main.appui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.screens.ExitOrStartClickListener;

import com.jalretro.kamxets.R;

/**
 * Consent screen: Start accepts the terms and goes back to the splash, Exit closes the app.
 */
public final class AptActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apt);
        findViewById(R.id.exitBtn).setOnClickListener(new ExitOrStartClickListener(this, 0));
        findViewById(R.id.startBtn).setOnClickListener(new ExitOrStartClickListener(this, 1));
    }
}

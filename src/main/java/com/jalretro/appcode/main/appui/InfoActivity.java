package com.jalretro.appcode.main.appui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.NativeAdManager;
import app.ads.NativeAdRenderer;
import app.nodes.ActionClickListener;
import app.screens.InfoLoadTask;
import app.screens.NativeAdLoadTask;

import databinding.ActivityInfoBinding;

/**
 * IP info: address, country, country code, region and city of this connection, looked up off the
 * main thread, and a native ad below.
 */
public final class InfoActivity extends AppCompatActivity {
    public ActivityInfoBinding binding;
    public NativeAdRenderer adRenderer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.mBackBtn.setOnClickListener(new ActionClickListener(this));
        new Thread(new InfoLoadTask(this, 1)).start();
        // A lookup that never answers leaves the fields empty but ends the loading view.
        binding.root.postDelayed(new InfoLoadTask(this, 0), 15000L);
        NativeAdManager.getInstance().pendingCallback = new NativeAdLoadTask(this);
        NativeAdManager.getInstance().fetchAd("YOUR_NATIVE_AD_UNIT_ID", true);
    }
}

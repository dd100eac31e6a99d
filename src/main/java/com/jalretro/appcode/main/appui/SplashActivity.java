package com.jalretro.appcode.main.appui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppAdManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdManager;
import app.ads.RewardAdManager;
import app.nodes.NodePrefs;
import app.screens.AppDatabaseSeeder;
import app.screens.InstallReferrerHandler;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalretro.appcode.main.MyApplication;
import com.jalretro.appcode.main.add.AppOpenManager;
import com.jalretro.kamxets.R;

/**
 * Launcher. Without accepted terms it opens the consent screen; otherwise it seeds the server
 * table, reads the install referrer and, once that answers, moves on to the main screen.
 */
public final class SplashActivity extends AppCompatActivity {
    /**
     * Shows the app-open ad if one is ready, then opens the main screen.
     */
    public final Runnable launchRunnable = () -> {
        if (isFinishing()) {
            return;
        }
        AppOpenManager.getInstance().show(this, new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                openMain();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                openMain();
            }
        });
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!NodePrefs.prefs.getBoolean("is_accept", false)) {
            startActivity(new Intent(this, AptActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        new Thread(AppDatabaseSeeder.INSTANCE).start();
        InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
        client.startConnection(new InstallReferrerHandler(client, this));
    }

    /**
     * Gives the settings to every ad manager, turns ads on and starts the first loads.
     */
    public final void initAds(AppAdManager settings) {
        InterstitialManager.getInstance().setAppAdManager(settings);
        NativeAdManager.getInstance().setAppAdManager(settings);
        RewardAdManager.instance.getValue().setAppAdManager(settings);
        AppOpenManager.getInstance().setAppAdManager(settings);
        MyApplication.adsEnabled = true;
        AppOpenManager.getInstance().load(null);
        InterstitialManager.loadAd(InterstitialManager.getInstance(), null, 1);
    }

    private void openMain() {
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}

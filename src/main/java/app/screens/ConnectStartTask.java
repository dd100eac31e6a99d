/*
 * Runnable with one shared instance that asks the shared interstitial manager to load an ad.
 */
package app.screens;

import app.ads.InterstitialManager;

public final class ConnectStartTask implements Runnable {
    public static final ConnectStartTask instance = new ConnectStartTask();

    @Override
    public final void run() {
        InterstitialManager.loadAd(InterstitialManager.getInstance(), null, 1);
    }
}

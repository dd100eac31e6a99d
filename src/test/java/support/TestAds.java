/*
 * Builds ad objects for tests to queue in AdFills.next. The native ad returns fixed headline, body
 * and call-to-action texts and does nothing on destroy. The interstitial and app-open ads keep the
 * full-screen callback the app gives them and count show calls without displaying anything.
 */
package support;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A test's own ad objects, handed to the Mobile Ads stand-in; full-screen ones record their
 * callback and each show.
 */
public final class TestAds {
    public static NativeAd nativeAd() {
        return new NativeAd() {
            public String getHeadline() {
                return "Headline";
            }

            public String getBody() {
                return "Body";
            }

            public String getCallToAction() {
                return "Open";
            }

            public void destroy() {
            }
        };
    }

    public static final class Interstitial extends InterstitialAd {
        public FullScreenContentCallback callback;
        public int shown;

        /**
         * Kept public so a test can call the app's callback itself and drive the ad's dismissal or
         * failure.
         */
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Only counts calls; a test reads shown to check how many times the app showed the ad.
         */
        public void show(Activity activity) {
            shown++;
        }
    }

    public static final class AppOpen extends AppOpenAd {
        public FullScreenContentCallback callback;
        public int shown;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Counts each show the same way as Interstitial, for app-open ads.
         */
        public void show(Activity activity) {
            shown++;
        }
    }
}

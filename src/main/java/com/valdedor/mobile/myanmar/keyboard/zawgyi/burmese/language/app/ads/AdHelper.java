package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps one interstitial for the settings screens: shows it when loaded, otherwise loads it for
 * next time.
 */
public class AdHelper {

    private static InterstitialAd interstitial;

    public static void showAd(Context context) {
        // Built once and reused by every caller. The application context keeps the static field
        // from holding on to an activity.
        if (interstitial == null) {
            interstitial = new InterstitialAd(context.getApplicationContext());
            interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
        }
        // When the ad is not loaded yet, this call shows nothing and only starts a load for a
        // later call.
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            interstitial.loadAd(new AdRequest.Builder().build());
        }
    }
}

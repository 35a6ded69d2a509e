/*
 * Listens to the switch step's interstitial. When the ad closes, it opens the system keyboard
 * picker that a tap without an ad opens directly, then loads a new ad for the next tap.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class SwitchAdListener extends AdListener {

    final SwitchLayoutClickListener parent;

    SwitchAdListener(SwitchLayoutClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {
        // parent.parent is the SwitchFragment that owns the ad and the picker method.
        parent.parent.showInputMethodPicker();
        parent.parent.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }
}

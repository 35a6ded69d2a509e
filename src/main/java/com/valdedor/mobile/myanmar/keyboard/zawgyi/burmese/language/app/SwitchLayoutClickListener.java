/*
 * Handles a tap on the switch area. The fragment's interstitial is shown if it has loaded;
 * otherwise the keyboard picker opens at once.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import android.view.View;

class SwitchLayoutClickListener implements View.OnClickListener {

    final SwitchFragment parent;


    SwitchLayoutClickListener(SwitchFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        SwitchFragment.clicked = true;
        if (parent.interstitialAd.isLoaded()) {
            parent.interstitialAd.show();
        } else {
            parent.showInputMethodPicker();
        }
        // Set after show(); when the ad closes, SwitchAdListener opens the picker and reloads the
        // ad.
        parent.interstitialAd.setAdListener(new SwitchAdListener(this));


    }
}

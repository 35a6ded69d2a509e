/*
 * Listens to the enable step's interstitial, and only the close event does work. onAdClosed
 * repeats what AnimationEndCallback does when no ad is ready: it opens the input method settings
 * and sends the Keyboard_DialogReceiver broadcast. It then requests a new ad, so a later tap can
 * show one.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InputSettingsAdListener extends AdListener {

    final EnableLayoutClickListener.AnimationEndCallback parent;

    InputSettingsAdListener(EnableLayoutClickListener.AnimationEndCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {
        // The fragment is reached through parent.owner, and request code 0 sends the result to
        // EnableFragment.onActivityResult.
        parent.owner.fragment.startActivityForResult(new Intent(
                Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
        Intent intent = new Intent(parent.owner.fragment.getActivity(), Keyboard_DialogReceiver.class);
        intent.setAction("com.receiver.dialog");
        parent.owner.fragment.getActivity().sendBroadcast(intent);
        // An interstitial can be shown only once per load, so a fresh request is needed for the
        // next tap.
        parent.owner.fragment.interstitialAd.loadAd(new AdRequest.Builder().build());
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

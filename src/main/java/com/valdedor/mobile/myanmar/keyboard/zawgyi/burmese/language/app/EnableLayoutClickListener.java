/*
 * Handles a tap on the enable area by playing a Tada animation on that layout and acting only when
 * it ends. The end callback shows the fragment's interstitial if one has loaded. Otherwise it
 * opens the input method settings for a result and sends a broadcast to Keyboard_DialogReceiver.
 * When the ad is shown, InputSettingsAdListener performs those same two steps after the ad closes.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import android.animation.Animator;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class EnableLayoutClickListener implements View.OnClickListener {

    final EnableFragment fragment;
    final RelativeLayout layout;

    EnableLayoutClickListener(EnableFragment fragment, RelativeLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        YoYo.with(Techniques.Tada)
                .onEnd(new AnimationEndCallback())
                .duration(700)
                .repeat(1)
                .playOn(layout);
    }

    class AnimationEndCallback implements YoYo.AnimatorCallback {

        /**
         * Exposes the outer listener so InputSettingsAdListener can reach the fragment through
         * parent.owner.
         */
        final EnableLayoutClickListener owner = EnableLayoutClickListener.this;

        @Override
        public void call(Animator animation) {
            // Show the interstitial if ready, otherwise go straight to the settings
            if (fragment.interstitialAd.isLoaded()) {
                fragment.interstitialAd.show();
            } else {
                startSystemInputMethodSettings();
            }
            // Set on every animation end, replacing any earlier listener; it only matters on the
            // path where an ad was shown.
            fragment.interstitialAd.setAdListener(new InputSettingsAdListener(this));
        }

        private void startSystemInputMethodSettings() {

            // Request code 0 routes the return to EnableFragment.onActivityResult, which checks
            // whether the keyboard is now enabled.
            fragment.startActivityForResult(new Intent(
                    Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
            Intent intent = new Intent(fragment.getActivity(), Keyboard_DialogReceiver.class);
            intent.setAction("com.receiver.dialog");
            fragment.getActivity().sendBroadcast(intent);
        }
    }
}

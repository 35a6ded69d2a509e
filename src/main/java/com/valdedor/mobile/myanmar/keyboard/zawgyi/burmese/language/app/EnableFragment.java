/*
 * Runs the setup step where the user turns this keyboard on in the system input settings.
 * onCreateView starts loading an interstitial ad, inflates the layout and starts the hand and text
 * animations. It may also show the rate dialog, and it hands the enable area to
 * EnableLayoutClickListener, which later reads interstitialAd through its fragment reference. That
 * path opens the settings screen with request code 0. onActivityResult then scans the enabled
 * input methods and, once this app's package appears, opens BottomActivity and finishes the host
 * activity.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.settings.SettingsStore;

import java.util.List;

public class EnableFragment extends Fragment {

    private ImageView handImage;
    private Animation zoomInAnimation;
    int count = 0;
    TextView text1, text2;
    SettingsStore settings;
    /**
     * Shared with EnableLayoutClickListener and InputSettingsAdListener, which show it and reload
     * it after it closes.
     */
    InterstitialAd interstitialAd;

    public static EnableFragment newInstance() {
        EnableFragment fragment = new EnableFragment();
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loading starts here so an ad may be ready by the time the user taps; the click
        // listener's callback dereferences this field, so it must be set before the layout becomes
        // clickable.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        View view = inflater.inflate(R.layout.khmerkeyboard_activity_keyboard_enable, container,
                false);

        handImage = (ImageView) view.findViewById(R.id.act_keyboard_iv_hand);

        settings = SettingsStore.getInstance(getContext());

        zoomInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in);

        // The hand pulses up to 100 times, starting 2000 ms after the view is built.
        YoYo.with(Techniques.Pulse)

                .delay(2000)
                .repeat(100).playOn(handImage);

        // The dialog decides in its constructor whether to show itself and counts this as one
        // launch, so no reference is kept.
        new RateDialog(getActivity(), 6);

        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layout_enable);
        // The listener gets this fragment so its callback can reach interstitialAd and call
        // startActivityForResult on the fragment.
        relativeLayout.setOnClickListener(new EnableLayoutClickListener(this, relativeLayout));

        text1 = (TextView) view.findViewById(R.id.text1);
        text2 = (TextView) view.findViewById(R.id.text2);


        // text1 and text2 zoom in once from opposite sides, both after a 1000 ms delay.
        YoYo.with(Techniques.ZoomInLeft)
                .repeat(0)
                .pivot(0, 100)

                .delay(1000)
                .playOn(text1);

        YoYo.with(Techniques.ZoomInRight)
                .repeat(0)
                .pivot(100, 1)

                .delay(1000)
                .playOn(text2);


        return view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one used for the input method settings screen; that screen sets no
        // result, so returning from it arrives as RESULT_CANCELED.
        if (requestCode == 0 && resultCode == Activity.RESULT_CANCELED) {
            InputMethodManager imeManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            final List<InputMethodInfo> ims = imeManager
                    .getEnabledInputMethodList();
            // Move on once this keyboard has been enabled in the settings
            for (InputMethodInfo method : ims) {
                String packageName = method.getPackageName();
                // A match means the system lists this app's keyboard as enabled; if none matches,
                // the user stays on this step and can tap again.
                if (packageName.equals(getActivity().getPackageName())) {
                    startActivity(new Intent(getActivity(), BottomActivity.class));
                    getActivity().finish();
                }
            }
        }
    }

}

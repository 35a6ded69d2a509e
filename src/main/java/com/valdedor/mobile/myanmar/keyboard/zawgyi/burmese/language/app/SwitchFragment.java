/*
 * Runs the setup step where the user picks this keyboard as the current one, and offers links to
 * settings, sharing and more apps. onCreateView loads an interstitial, starts the animations, may
 * show the rate dialog and attaches a listener to each tappable area. The switch area's flash
 * loops because each flash's end callback, call(), starts the next one, until onDestroyView clears
 * switchLayout and stops the running flash. isDefaultInputMethod compares the package in the
 * system's default input method setting with this app's package.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.settings.SettingsStore;

import java.util.ArrayList;

public class SwitchFragment extends Fragment implements YoYo.AnimatorCallback {

    int launchCount = 0;
    LinearLayout switchLayout, switchDetailsLayout, keyboardSettingsLayout;
    LinearLayout keyboardThemesLayout, moreAppsLayout;
    ImageView handImage;
    TextView text1, text2;
    InputMethodManager inputMethodManager;
    ArrayList<String> items = new ArrayList<String>();
    SettingsStore settings;
    InterstitialAd interstitialAd;
    /**
     * Handle for the current flash, kept so onDestroyView can stop it.
     */
    YoYo.YoYoString switchFlash;
    /**
     * Set to true by each tap handler of this step; being static, it outlives any one fragment
     * instance.
     */
    public static Boolean clicked = false;


    public static SwitchFragment newInstance() {

        SwitchFragment fragment = new SwitchFragment();
        return fragment;
    }

    /**
     * Returns false for null or empty input. For example, "a.b/.Ime" unflattens to a component
     * whose package is "a.b", so it matches only when packageName is "a.b".
     */
    public static boolean matchesDefaultInputMethod(String flattenedId, String packageName) {
        return !TextUtils.isEmpty(flattenedId) && ComponentName.unflattenFromString(flattenedId).getPackageName().equals(packageName);
    }


    int count = 0;

    /**
     * The secure setting holds the flattened component name of the keyboard that is currently
     * selected.
     */
    public static boolean isDefaultInputMethod(Context context) {


        final String expectedDefaultInputId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return matchesDefaultInputMethod(expectedDefaultInputId, context.getPackageName());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loaded early so SwitchLayoutClickListener can show an ad when it is ready; the field
        // must be set before that listener is attached.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        settings = SettingsStore.getInstance(getContext());

        View view = inflater.inflate(R.layout.khmerkeyboard_activity_keyboad_switch, container,
                false);
        handImage = (ImageView) view.findViewById(R.id.act_keyboard_switch_iv_hand);

        YoYo.with(Techniques.Pulse)
                .repeat(100)
                .delay(1000)
                .playOn(handImage);

        text1 = (TextView) view.findViewById(R.id.text1);
        text2 = (TextView) view.findViewById(R.id.text2);

        // text1 is made visible before its entrance animation plays.
        text1.setVisibility(View.VISIBLE);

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


        switchLayout = (LinearLayout) view.findViewById(R.id.layout_switch);
        switchDetailsLayout = (LinearLayout) view.findViewById(R.id.layout_switch_details);
        keyboardSettingsLayout = (LinearLayout) view.findViewById(R.id.keyboard_settings);
        keyboardThemesLayout = (LinearLayout) view.findViewById(R.id.keyboard_themes);
        moreAppsLayout = (LinearLayout) view.findViewById(R.id.more_apps);

        // Constructing the dialog counts a launch and may show it.
        new RateDialog(getActivity(), 6);

        startSwitchAnimation();
        // Only logs whether this app is already the default keyboard; the result does not change
        // the flow.
        Log.d("TAG", isDefaultInputMethod(getActivity()) ? "true" : "false");
        // Switching is handled outside this class so the ad, when ready, is shown first and the
        // picker opens afterwards.
        switchLayout.setOnClickListener(new SwitchLayoutClickListener(this));

        keyboardSettingsLayout.setOnClickListener(new KeyboardSettingsClickListener());
        keyboardThemesLayout.setOnClickListener(new ShareClickListener());

        moreAppsLayout.setOnClickListener(new MoreAppsClickListener());


        return view;
    }


    // Flashes the switch button; restarted from call() when it ends, until the view is destroyed
    private void startSwitchAnimation() {
        if (switchLayout != null) {
            // Each flash lasts 3500 ms, and onEnd(this) calls call() when it finishes, which
            // starts the next flash.
            switchFlash = YoYo.with(Techniques.Flash)
                    .onEnd(this)

                    .duration(3500)
                    .repeat(1)
                    .playOn(switchLayout);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so the end callback that stop() fires does not start another flash
        switchLayout = null;
        // The flash field is dereferenced without a check, so this assumes onCreateView already
        // ran and set switchFlash.
        switchFlash.stop(true);
        super.onDestroyView();
    }

    /**
     * Used both on a direct tap and after an ad closes; the manager is looked up each time and the
     * picker is skipped if it is null.
     */
    final void showInputMethodPicker() {


        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            inputMethodManager.showInputMethodPicker();
        }
    }

    /**
     * End of one flash; startSwitchAnimation starts another unless switchLayout has been cleared.
     */
    @Override
    public void call(Animator animation) {
        startSwitchAnimation();
    }

    class KeyboardSettingsClickListener implements View.OnClickListener {

        public void onClick(View v) {
            clicked = true;

            // SettingsFragment takes this step's place in BottomActivity's container; Back returns.
            getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.KhmerKeyboard1.SettingsFragment.newInstance())
                    .addToBackStack(null).commit();
        }
    }

    /**
     * The themes area opens a share chooser with a plain-text message that contains this app's
     * store link.
     */
    class ShareClickListener implements View.OnClickListener {

        public void onClick(View v) {
            clicked = true;
            String shareBody = "Download soft keyboard from the below link : \n http://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject here");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

            startActivity(Intent.createChooser(sharingIntent, "Sharing Option"));
        }
    }

    /**
     * Opens a store developer page, and shows a toast if no app can handle the link.
     */
    class MoreAppsClickListener implements View.OnClickListener {

        public void onClick(View v) {
            clicked = true;
            try {


                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample%20Dev%20Studio&hl=en")));

            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "Unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
    }

}

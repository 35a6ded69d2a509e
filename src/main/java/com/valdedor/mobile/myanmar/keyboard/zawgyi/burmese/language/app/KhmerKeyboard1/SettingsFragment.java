/*
 * Settings screen fragment for the keyboard. It inflates the settings layout and requests a native
 * ad, which is shown in a frame. Three switches are bound to AppPreferences, and the rows open
 * help, privacy, themes or sound settings. The photo row runs a chain: a storage permission check,
 * then a gallery pick with request code 1, then a 16:9 crop. The cropped image's URI is stored as
 * the photo theme. The saved font is applied to the switches in onResume, after onCreateView has
 * created the preferences object.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.KhmerKeyboard1;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.Keyboard_ThemeActivity;
import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.R;
import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.WebViewClass;
import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.ads.AdHelper;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.List;
import java.util.Locale;

public class SettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * Disabled while an ad request is pending. It is re-enabled when an ad is populated, when a
     * load fails, or when an ad video ends.
     */
    private Button refreshButton;
    private CheckBox appInstallCheckBox;
    private CheckBox contentCheckBox;
    private CheckBox startMutedCheckBox;
    private TextView videoStatusView;
    /**
     * Both containers are bound to the same fl_adplaceholder frame in onCreateView. Each loaded ad
     * therefore clears whatever ad was shown there before.
     */
    FrameLayout appInstallAdContainer;
    FrameLayout contentAdContainer;
    Context context;

    /**
     * Null until onCreateView creates it, which is why onResume checks it before reading the font
     * name.
     */
    AppPreferences keyboardSettings ;
    Switch keySoundSwitch, vibrationSwitch, suggestionsSwitch;


    LinearLayout themesLayout, privacyLayout, helpLayout, photoLayout, soundLayout;

    /**
     * Registers each asset view with the ad view and fills in the headline, body, call to action
     * and icon. It then shows either the video media view or the first image. Price, store and
     * rating are hidden when the ad lacks them.
     */
    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        VideoController videoController = nativeAppInstallAd.getVideoController();

        // Pass a callback to the video controller so it can report video lifecycle events.
        videoController.setVideoLifecycleCallbacks(new VideoEndCallback());

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

        // Use the media view when the ad has video content, otherwise the main image.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
            // The aspect ratio is formatted to two decimals. For example, 1.7777 becomes "Ad
            // contains a 1.78:1 video asset."
            videoStatusView.setText(String.format(Locale.getDefault(),
                    "Video status: Ad contains a %.2f:1 video asset.",
                    videoController.getAspectRatio()));
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
            // At least one image is guaranteed.
            refreshButton.setEnabled(true);
            videoStatusView.setText("Video status: Ad does not contain a video asset.");
        }

        if (nativeAppInstallAd.getPrice() == null) {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
            // between ads with and without a price.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Called after all asset views are registered, so the ad is bound to the views that were
        // just filled.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Fills a content-style native ad. It has no video branch, so the status always reports no
     * video asset.
     */
    private void populateContentAd(NativeContentAd nativeContentAd,
                                   NativeContentAdView adView) {
        // Some assets are guaranteed to be in every NativeContentAd.
        videoStatusView.setText("Video status: Ad does not contain a video asset.");
        refreshButton.setEnabled(true);

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        // Some aren't guaranteed, however, and should be checked.
        List<NativeAd.Image> images = nativeContentAd.getImages();

        // Only the first image is shown. With an empty list, the image view keeps whatever its
        // layout gives it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        NativeAd.Image logoImage = nativeContentAd.getLogo();

        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeContentAd);
    }
    /**
     * Receives a loaded content ad, inflates its layout, fills it and swaps it into the container.
     * Any exception is swallowed, such as the one from a detached fragment whose getActivity() is
     * null. A late callback then leaves the screen unchanged.
     */
    class ContentAdListener implements NativeContentAd.OnContentAdLoadedListener {
        @Override
        public void onContentAdLoaded(NativeContentAd nativeContentAd) {

            try {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                NativeContentAdView adView = (NativeContentAdView) inflater
                        .inflate(R.layout.khmerkeyboard_ad_content, null);
                populateContentAd(nativeContentAd, adView);
                // Clearing first keeps only one ad in the frame at a time.
                contentAdContainer.removeAllViews();
                contentAdContainer.addView(adView);
            }catch (Exception e){}
        }
    }
    /**
     * Same flow as ContentAdListener for app-install ads, but it uses the fragment's own inflater
     * and has no exception guard.
     */
    class AppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

        @Override
        public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
            NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                    .inflate(R.layout.khmerkeyboard_ad_app_install, null);

            populateAppInstallAd(nativeAppInstallAd, adView);
            appInstallAdContainer.removeAllViews();
            appInstallAdContainer.addView(adView);
        }
    }
    /**
     * When an ad's video finishes, refresh is re-enabled and the status text is updated.
     */
    class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
        @Override
        public void onVideoEnd() {
            refreshButton.setEnabled(true);
            videoStatusView.setText("Video status: Video playback has ended.");
            super.onVideoEnd();
        }
    }

    /**
     * Builds an AdLoader for the native ad unit named in the string resources. It registers a
     * listener for each requested format and passes the start-muted choice from its checkbox, then
     * requests one ad. If neither format is requested, it only shows a toast and returns.
     */
    private void loadAds(boolean appsAd, boolean shoppingAd) {
        // At least one ad format must be checked to request an ad.
        if (!appsAd && !shoppingAd) {
            Toast.makeText(getActivity(), "At least one ad format must be checked to request an ad.",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Kept disabled until a populate method, VideoEndCallback or AdLoadListener re-enables it.
        refreshButton.setEnabled(false);

        AdLoader.Builder builder = new AdLoader.Builder(
                getActivity(), getString(R.string.native_ad));

        if (appsAd) {
            builder.forAppInstallAd(new AppInstallAdListener());
        }

        if (shoppingAd) {
            builder.forContentAd(new ContentAdListener());
        }

        NativeAdOptions.Builder nativeOptions = new NativeAdOptions.Builder();

        VideoOptions.Builder videoOptions = new VideoOptions.Builder();
        videoOptions.setStartMuted(startMutedCheckBox.isChecked());
        nativeOptions.setVideoOptions(videoOptions.build());

        builder.withNativeAdOptions(nativeOptions.build());

        builder.withAdListener(new AdLoadListener());

        // Build the loader and request a single ad.
        builder.build().loadAd(new AdRequest.Builder().build());


        // Cleared right after the request is sent. The populate methods set new status text when
        // an ad arrives later.
        videoStatusView.setText("");
    }

    /**
     * Handles only load failure, by re-enabling refresh so another request is possible.
     */
    class AdLoadListener extends AdListener {
        @Override
        public void onAdFailedToLoad(int errorCode) {
            refreshButton.setEnabled(true);
        }
    }


    public static SettingsFragment newInstance(){
        return new SettingsFragment();
    }

    /**
     * Checks READ_EXTERNAL_STORAGE, the permission that the photo row requests.
     */
    private boolean hasStoragePermission(){
        // Activity.checkSelfPermission is an API 23 method. The result is true only while the
        // runtime grant is in place.
        return (getActivity().checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) ? true : false;
    }

    /**
     * Loads the saved font from fonts/<prefix>/<name>.ttf, where prefix is the name up to its
     * first dash. For example, "Abc-Bold" gives fonts/Abc/Abc-Bold.ttf, and a name without a dash
     * uses the whole name in both places. A missing asset makes createFromAsset throw a
     * RuntimeException, which is swallowed, so the switches keep their current typeface.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            if (keyboardSettings != null && keyboardSettings.getFontName() != null) {
                Typeface myTypeface = Typeface.createFromAsset(getActivity().getAssets(),
                        "fonts/" + keyboardSettings.getFontName().split("-")[0] + "/" + keyboardSettings.getFontName() + ".ttf");

                keySoundSwitch.setTypeface(myTypeface);
                vibrationSwitch.setTypeface(myTypeface);
                suggestionsSwitch.setTypeface(myTypeface);
            }
        }catch (RuntimeException e){}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.khmerkeyboard_activity_settings, container, false);

        appInstallAdContainer = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);
        contentAdContainer = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);
        context = getActivity();
        refreshButton = (Button) rootView.findViewById(R.id.btn_refresh);
        appInstallCheckBox = (CheckBox) rootView.findViewById(R.id.cb_appinstall);
        contentCheckBox = (CheckBox) rootView.findViewById(R.id.cb_content);
        startMutedCheckBox = (CheckBox) rootView.findViewById(R.id.cb_start_muted);
        videoStatusView = (TextView) rootView.findViewById(R.id.tv_video_status);

        // The ad control widgets are hidden, but they still supply the format and mute choices and
        // receive the status text.
        refreshButton.setVisibility(View.INVISIBLE);
        appInstallCheckBox.setVisibility(View.INVISIBLE);
        contentCheckBox.setVisibility(View.INVISIBLE);
        startMutedCheckBox.setVisibility(View.INVISIBLE);
        videoStatusView.setVisibility(View.INVISIBLE);

        // Requests ads with the checkboxes' checked state as set by the layout. If both are
        // unchecked, only the toast appears.
        loadAds(appInstallCheckBox.isChecked(), contentCheckBox.isChecked());

        privacyLayout = (LinearLayout) rootView.findViewById(R.id.layout_privacy);
        helpLayout = (LinearLayout) rootView.findViewById(R.id.layout_help);
        themesLayout = (LinearLayout) rootView.findViewById(R.id.layout_keyboard_themes);
        photoLayout = (LinearLayout) rootView.findViewById(R.id.layout_keyboard_photo);
        soundLayout = (LinearLayout) rootView.findViewById(R.id.layout_key_sound);

        keySoundSwitch = (Switch) rootView.findViewById(R.id.switch_key_sound);
        vibrationSwitch = (Switch) rootView.findViewById(R.id.switch_key_vibration);
        suggestionsSwitch = (Switch) rootView.findViewById(R.id.switch_show_suggestions);

        photoLayout.setOnClickListener(new PhotoClickListener());
        // Help, privacy and sound rows go through this fragment's onClick, which switches on the
        // view id. Photo and themes use their own listeners.
        helpLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        themesLayout.setOnClickListener(new ThemesClickListener());

        soundLayout.setOnClickListener(this);

        keyboardSettings = new AppPreferences(getActivity());

        // The stored values are set before the listeners are attached, so loading them does not
        // write them back to preferences.
        keySoundSwitch.setChecked(keyboardSettings.isKeySoundEnabled());
        vibrationSwitch.setChecked(keyboardSettings.isVibrationEnabled());
        suggestionsSwitch.setChecked(keyboardSettings.isSuggestionsEnabled());

        keySoundSwitch.setOnCheckedChangeListener(new KeySoundListener());
        vibrationSwitch.setOnCheckedChangeListener(new VibrationListener());
        suggestionsSwitch.setOnCheckedChangeListener(new SuggestionsListener());


        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the gallery pick. The picked image URI goes to the cropper, which uses
        // a fixed 16:9 frame with guidelines. Passing this fragment makes the crop result return
        // here under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            CropImage.ActivityBuilder cropper = CropImage.activity(data.getData());

            cropper.setGuidelines(CropImageView.Guidelines.ON);
            cropper.setAspectRatio(16, 9);
            cropper.setFixAspectRatio(true);
            cropper.setMultiTouchEnabled(true);
            cropper.start(context, this);

        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri cropData = CropImage.getActivityResult(data).getUri();

            // The photo theme flag and the URI string are saved together, so the stored theme
            // points at the cropped image.
            keyboardSettings.setPhotoThemeEnabled(true);
            keyboardSettings.setPhotoThemeUri(cropData.toString());


            Toast.makeText(getActivity(), "Theme has been updated successfully",
                    Toast.LENGTH_SHORT).show();
            AdHelper.showAd(getActivity());

        }


    }
    /**
     * Callback for the result from requesting permissions.
     * <p>
     * It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     * </p>
     *
     * @param requestCode  The request code passed with the permission request.
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the corresponding permissions
     * which is either {@link PackageManager#PERMISSION_GRANTED}
     * or {@link PackageManager#PERMISSION_DENIED}.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 comes from PhotoClickListener's permission request. On a grant, the same chooser
        // is opened with request code 1, so onActivityResult continues the photo flow as if
        // permission had already been held.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Intent gallIntent = new Intent(Intent.ACTION_PICK);

                    // Filter to show only images, using the image MIME data type.
                    gallIntent.setType("image/*");
                    startActivityForResult(Intent.createChooser(gallIntent, "Select Picture"), 1);

                } else {

                    Toast.makeText(getActivity(), "Permission denied to write your External storage", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Stays null for the privacy row, which starts its activity directly, and for unknown ids.
        // Only the help, themes and sound cases start an activity after the switch.
        Intent mIntent = null;
        switch (v.getId()) {
            case R.id.layout_privacy:
                startActivity(new Intent(getActivity(), WebViewClass.class));
                break;
            case R.id.layout_help:
                AdHelper.showAd(getActivity());
                mIntent = new Intent(getActivity(), Keyboard_HelpActivity.class);
                break;
            case R.id.layout_keyboard_themes:
                AdHelper.showAd(getActivity());
                mIntent = new Intent(getActivity(), Keyboard_ThemeActivity.class);
                break;
            case R.id.layout_key_sound:
                AdHelper.showAd(getActivity());
                mIntent = new Intent(getActivity(), Keyboard_SoundSettingsActivity.class);
                break;

            default:
                break;
        }
        if(mIntent != null)
            startActivity(mIntent);
    }

    /**
     * With the storage permission held, it opens an image chooser whose result arrives in
     * onActivityResult under code 1. Otherwise it requests the permission with code 1, and
     * onRequestPermissionsResult resumes the flow.
     */
    class PhotoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (hasStoragePermission() == true) {

                // permission has been granted, continue as usual
                Intent gallIntent = new Intent(Intent.ACTION_PICK);

                // Filter to show only images, using the image MIME data type.
                gallIntent.setType("image/*");
                startActivityForResult(Intent.createChooser(gallIntent, "Select Picture"), 1);

            } else {

                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }

        }

    }

    /**
     * Opens the theme screen directly, without the AdHelper call that the themes case in onClick
     * makes.
     */
    class ThemesClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), Keyboard_ThemeActivity.class));
        }

    }


    /**
     * Each switch listener persists its flag as soon as the switch is toggled, so no save step is
     * needed when leaving the screen.
     */
    class KeySoundListener implements Switch.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            keyboardSettings.setKeySoundEnabled(isChecked);
        }
    }

    class VibrationListener implements Switch.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            keyboardSettings.setVibrationEnabled(isChecked);
        }
    }


    class SuggestionsListener implements Switch.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            keyboardSettings.setSuggestionsEnabled(isChecked);
        }
    }

}

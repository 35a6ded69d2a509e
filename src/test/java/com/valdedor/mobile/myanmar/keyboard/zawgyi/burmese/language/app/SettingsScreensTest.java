/*
 * Robolectric tests for the settings reached from the switch step: the switches, the theme list,
 * the photo theme with its permission and crop, help, the privacy page, key sounds and the ad
 * slot's refresh button. Each test opens the switch screen and taps its keyboard settings row to
 * show the settings fragment. It then taps a row and either checks the same screen or builds the
 * requested activity itself, because Robolectric records starts but runs none. Stored values are
 * checked in the shared "keyboard_settings" file, read directly or through AppPreferences.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import static com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.SetupFlowTest.idle;
import static com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.SetupFlowTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.KhmerKeyboard1.AppPreferences;
import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.KhmerKeyboard1.Keyboard_HelpActivity;
import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.KhmerKeyboard1.Keyboard_SoundSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /** Frames come only as the clock moves, so the endless flash of the switch step ends with the test. */
    @Before
    public void framesFollowClock() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Launches BottomActivity, taps its keyboard settings row and lets five seconds pass, so the
     * fragment change and its animations finish before the test looks up settings views.
     */
    private static BottomActivity openSettings() {
        BottomActivity screen = launch(BottomActivity.class);
        screen.findViewById(R.id.keyboard_settings).performClick();
        idle();
        return screen;
    }

    /** Taps a settings row and starts the screen it asked for, as the system would. */
    private static <T extends Activity> T openRow(Activity settings, int row, Class<T> screen) {
        settings.findViewById(row).performClick();
        // The recorded intent's component must name the expected class, or the test fails before
        // building anything.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Uses the same file name as AppPreferences, so the test can read raw keys such as "theme" and
     * "photo_theme_uri".
     */
    private static SharedPreferences keyboardSettings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("keyboard_settings", Context.MODE_PRIVATE);
    }

    private static boolean checked(Activity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    @Test
    public void switchesShowAndStoreSettings() {
        // Vibration defaults to off, so it is turned on first; key sound and suggestions are on by
        // default, so all three switches start checked.
        new AppPreferences(RuntimeEnvironment.getApplication()).setVibrationEnabled(true);
        BottomActivity screen = openSettings();
        assertTrue(checked(screen, R.id.switch_key_sound));
        assertTrue(checked(screen, R.id.switch_key_vibration));
        assertTrue(checked(screen, R.id.switch_show_suggestions));

        // A click toggles each switch and the settings fragment stores the new value at once,
        // which the fresh AppPreferences reads back.
        screen.findViewById(R.id.switch_key_sound).performClick();
        screen.findViewById(R.id.switch_show_suggestions).performClick();
        AppPreferences stored = new AppPreferences(screen);
        assertFalse(stored.isKeySoundEnabled());
        assertFalse(stored.isSuggestionsEnabled());

        // A second opening on a new activity shows the stored states: sound and suggestions off,
        // vibration still on.
        BottomActivity again = openSettings();
        assertFalse(checked(again, R.id.switch_key_sound));
        assertTrue(checked(again, R.id.switch_key_vibration));
        assertFalse(checked(again, R.id.switch_show_suggestions));
    }

    @Test
    public void themeChosenIsStored() {
        Keyboard_ThemeActivity themes = openRow(openSettings(), R.id.layout_keyboard_themes, Keyboard_ThemeActivity.class);
        ListView list = themes.findViewById(R.id.theme_list);
        // Clicking position 1 with a null view still reaches the activity's item listener; the
        // list's item at that position is "Dark".
        list.performItemClick(null, 1, 1);
        assertEquals("Dark", keyboardSettings().getString("theme", null));
        assertEquals("Dark theme set", ShadowToast.getTextOfLatestToast());
    }

    private static void answerPermission(Activity screen, int result) {
        // The permission request is recorded as an activity started for result, with request code
        // 1 and the requested names as an extra.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        String[] asked = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        // Replies as the system's permission screen would, with one result per requested name,
        // which the activity routes to its permission result handling.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    private static ShadowActivity.IntentForResult nextPicker(Activity screen) {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1, picker.requestCode);
        // The recorded intent wraps the pick intent in EXTRA_INTENT, and the inner intent must
        // pick any image type.
        Intent pick = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        return picker;
    }

    @Test
    public void photoAsksPermissionInFragmentThenPicksOrSaysDenied() {
        BottomActivity screen = openSettings();
        screen.findViewById(R.id.layout_keyboard_photo).performClick();
        answerPermission(screen, PackageManager.PERMISSION_DENIED);
        assertEquals("Permission denied to write your External storage", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        screen.findViewById(R.id.layout_keyboard_photo).performClick();
        // Granting in the shadow application makes later permission checks pass; the result alone
        // does not change what those checks report.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        answerPermission(screen, PackageManager.PERMISSION_GRANTED);
        nextPicker(screen);

        // Once granted, the next tap opens the picker without asking again.
        screen.findViewById(R.id.layout_keyboard_photo).performClick();
        nextPicker(screen);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoPickedIsCroppedAndBecomesTheme() throws Exception {
        // Granted up front, so the first tap goes straight to the picker with no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        BottomActivity screen = openSettings();
        screen.findViewById(R.id.layout_keyboard_photo).performClick();
        ShadowActivity.IntentForResult picker = nextPicker(screen);

        // A real 400 by 300 PNG in the cache, because native graphics mode lets the crop screen
        // decode and scale real pixels.
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result carries the file's URI, from which the screen starts its crop
        // activity for result.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // The crop screen is built from the class its intent names and run to its result, which is
        // then passed back as the crop result.
        Activity cropper = Robolectric.buildActivity(
                Class.forName(crop.intent.getComponent().getClassName()).asSubclass(Activity.class), crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        assertTrue(keyboardSettings().getBoolean("photo_theme", false));
        Uri cropped = Uri.parse(keyboardSettings().getString("photo_theme_uri", null));
        Bitmap theme = BitmapFactory.decodeFile(cropped.getPath());
        // The stored image is 400 by 225, a 16:9 shape: the width is kept and the height becomes
        // 400 × 9 / 16 = 225.
        assertEquals(400, theme.getWidth());
        assertEquals(225, theme.getHeight());
        assertEquals("Theme has been updated successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpShowsHowToEnableAndSwitch() {
        Keyboard_HelpActivity help = openRow(openSettings(), R.id.layout_help, Keyboard_HelpActivity.class);
        String text = ((TextView) help.findViewById(R.id.help_text)).getText().toString();
        assertTrue(text.contains("How to enable") && text.contains("How to switch"));
    }

    @Test
    public void privacyLoadsShippedPage() throws Exception {
        WebViewClass privacy = openRow(openSettings(), R.id.layout_privacy, WebViewClass.class);
        WebView web = privacy.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset proves the page really ships, since open throws IOException when the
        // file is missing and fails the test.
        privacy.getAssets().open("privacy.html").close();
    }

    /** A raw sound as the player sees it, made known to the player as 100 ms long. */
    private static DataSource soundSource(Activity screen, int raw) {
        // The URI names the raw resource by package and id; registering info for it lets the
        // shadow player handle this source, which it otherwise cannot.
        DataSource source = DataSource.toDataSource(screen, Uri.parse("android.resource://" + screen.getPackageName() + "/" + raw));
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(100, 0));
        return source;
    }

    @Test
    public void soundPlaysFromIconAndStoresCheckedRow() {
        Keyboard_SoundSettingsActivity sounds = openRow(openSettings(), R.id.layout_key_sound, Keyboard_SoundSettingsActivity.class);
        DataSource hard = soundSource(sounds, R.raw.hard);
        List<MediaPlayer> played = new ArrayList<>();
        // The create listener collects every MediaPlayer made from here on, so the test can count
        // players and inspect the one a touch made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played.add(player));

        RadioButton row = sounds.findViewById(R.id.sound_hard);
        // An ACTION_UP one pixel inside the row's right edge counts as a tap on the play icon and
        // makes one player for the hard sound, already playing.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, row.getRight() - 1, 1, 0));
        assertEquals(1, played.size());
        assertEquals(hard, shadowOf(played.get(0)).getDataSource());
        assertTrue(played.get(0).isPlaying());

        // The same event at x = 1, left of the icon, makes no new player, so the count stays at 1.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1, played.size());

        // Each player is released once its sound has played.
        int[][] rows = {{R.id.sound_typewriter, R.raw.typewriter}, {R.id.sound_water, R.raw.water}, {R.id.sound_wood, R.raw.wood}};
        for (int[] sound : rows) {
            // Each sound is registered so its 100 ms player can complete; idle then runs five
            // seconds, long past the end, and the player must reach END, the state after release.
            soundSource(sounds, sound[1]);
            played.clear();
            row = sounds.findViewById(sound[0]);
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, row.getRight() - 1, 1, 0));
            idle();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(played.get(0)).getState());
        }

        // No choice is stored yet, so the default of 0 checks the first row.
        assertTrue(checked(sounds, R.id.sound_android));
        sounds.findViewById(R.id.sound_water).performClick();
        // A fresh activity reads the stored position, so water's check survives and android's is
        // cleared.
        Keyboard_SoundSettingsActivity again = launch(Keyboard_SoundSettingsActivity.class);
        assertTrue(checked(again, R.id.sound_water));
        assertFalse(checked(again, R.id.sound_android));
    }

    @Test
    public void adSlotFailureReenablesRefresh() {
        BottomActivity screen = launch(BottomActivity.class);
        screen.findViewById(R.id.keyboard_settings).performClick();
        // Runs the fragment transaction without advancing the looper, so the refresh button is
        // seen disabled before queued work runs.
        screen.getFragmentManager().executePendingTransactions();
        assertFalse(screen.findViewById(R.id.btn_refresh).isEnabled());
        // Running the looper's queued work ends the ad load, which the test name calls a failure,
        // and after that the button is enabled again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.btn_refresh).isEnabled());
    }
}

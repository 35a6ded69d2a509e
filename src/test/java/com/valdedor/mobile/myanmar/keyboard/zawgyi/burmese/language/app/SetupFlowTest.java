/*
 * Robolectric tests of the setup flow: the enable step on First_screen, the move to
 * BottomActivity, the switch step's picker, settings and Back, the share and more-apps rows, the
 * rate dialog and the default keyboard check. The helpers launch, idle and startedClass are
 * package-visible statics, and SettingsScreensTest imports launch and idle. Because frames are
 * paused, animations advance only as idle moves the main looper's clock.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.KhmerKeyboard1.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SetupFlowTest {

    /** Frames come only as the clock moves, so the endless flash of the switch step ends with the test. */
    @Before
    public void framesFollowClock() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Prefix of the store link opened by the rate dialog's positive button, followed by the app's
     * package name.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    /** The system's part of the picker: records that the app asked for it. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        static boolean pickerShown;

        @Implementation
        protected void showInputMethodPicker() {
            pickerShown = true;
        }
    }

    static <T extends Activity> T launch(Class<T> screen) {
        // setup() runs the activity through create, start and resume, and idle then lets posted
        // work and animations finish.
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /** Five seconds in short steps, so that animations see their frames and end. */
    static void idle() {
        // 10 steps × 500 ms = 5 s of main-looper time; each idleFor runs every task due by the end
        // of its step.
        for (int step = 0; step < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    static String startedClass(Activity activity) {
        // Consumes the next recorded start, so a second call sees the one after it.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startShowsEnableStepAndNextMovesOn() {
        First_screen screen = launch(First_screen.class);
        assertTrue(screen.findViewById(R.id.act_keyboard_iv_hand).isShown());
        assertEquals("Step 1", ((TextView) screen.findViewById(R.id.text1)).getText().toString());
        assertTrue(screen.findViewById(R.id.text2).isShown());

        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(View.VISIBLE, screen.loadingView.getVisibility());
        assertEquals(BottomActivity.class.getName(), startedClass(screen));
        assertTrue(screen.isFinishing());
    }

    private First_screen tapEnableAndComeBack(String enabledPackage) {
        First_screen screen = launch(First_screen.class);
        // Tapping the enable row starts the system input-method settings for result with request
        // code 0; its result, even RESULT_CANCELED, brings control back through the result
        // callback.
        screen.findViewById(R.id.layout_enable).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
        assertEquals(0, settings.requestCode);
        // Discards the plain start recorded along with the settings request, so startedClass later
        // sees only what happens after the return.
        shadowOf(screen).getNextStartedActivity();
        // Same text as the toast in Keyboard_DialogReceiver.
        assertEquals("Turn on Burmese Keyboard in the list, then come back", ShadowToast.getTextOfLatestToast());

        InputMethodManager manager = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Fakes the enabled-keyboard list with one entry from the given package, which the screen
        // checks on return.
        shadowOf(manager).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(enabledPackage, enabledPackage + ".Ime", "Keyboard", null)));
        // The settings screen is answered with RESULT_CANCELED and no data, so the decision rests
        // only on the enabled list.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        return screen;
    }

    @Test
    public void enableOpensSettingsAndMovesOnOnceEnabled() {
        First_screen screen = tapEnableAndComeBack(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(BottomActivity.class.getName(), startedClass(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void enableStaysWhileNotEnabled() {
        First_screen screen = tapEnableAndComeBack("com.other.keyboard");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    @Config(shadows = PickerShadow.class)
    public void switchShowsInputMethodPicker() {
        BottomActivity screen = launch(BottomActivity.class);
        assertTrue(screen.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof SwitchFragment);
        // Reset because the static flag may still be true from an earlier test.
        PickerShadow.pickerShown = false;
        screen.findViewById(R.id.layout_switch).performClick();
        assertTrue(PickerShadow.pickerShown);
    }

    @Test
    public void keyboardSettingsShowsSettingsInContainerAndBackReturns() {
        BottomActivity screen = launch(BottomActivity.class);
        // Kept after the settings fragment replaces the switch step, to check that its flash no
        // longer changes its alpha.
        View flashed = screen.findViewById(R.id.layout_switch);
        screen.findViewById(R.id.keyboard_settings).performClick();
        idle();
        assertTrue(screen.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof SettingsFragment);
        assertTrue(screen.findViewById(R.id.switch_key_sound).isShown());
        // The switch step's flash stops with its view.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(1f, flashed.getAlpha(), 0f);
        }

        // The platform's Back; Robolectric's own shadow of it only finishes the activity.
        Shadow.directlyOn(screen, Activity.class, "onBackPressed");
        idle();
        assertTrue(screen.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof SwitchFragment);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        BottomActivity screen = launch(BottomActivity.class);
        // The keyboard_themes row is the share action here: it starts a chooser around a
        // plain-text send.
        screen.findViewById(R.id.keyboard_themes).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text contains a store details link for this app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + screen.getPackageName()));
    }

    @Test
    public void moreAppsOpensStorePageOrSaysNoMarket() {
        BottomActivity screen = launch(BottomActivity.class);
        screen.findViewById(R.id.more_apps).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer"));

        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // no activity resolves, so the second tap takes the no-market path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.more_apps).performClick();
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogEverySixLaunchesUntilRated() {
        // Launch 1 on the shared counter already shows the dialog.
        First_screen first = launch(First_screen.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_negative).performClick();
        assertFalse(dialog.isShowing());

        // Loop values 1 to 5 alternate the screens for launches 2 to 6; both screens count toward
        // the same total, and none of these launches brings a new dialog.
        for (int launch = 1; launch < 6; launch++) {
            if (launch % 2 == 0) launch(First_screen.class); else launch(BottomActivity.class);
        }
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Launch 7, six after the first dialog, brings a new dialog.
        BottomActivity bottom = launch(BottomActivity.class);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        // Positive opens the store page for this package and closes the dialog, and once rated no
        // further dialogs appear.
        again.findViewById(R.id.btn_positive).performClick();
        assertEquals(STORE_PAGE + bottom.getPackageName(), shadowOf(bottom).getNextStartedActivity().getDataString());
        assertFalse(again.isShowing());

        // Launches 8 to 13, six more, which would reach the next slot at 13, still bring no
        // dialog.
        for (int launch = 7; launch <= 12; launch++) {
            launch(BottomActivity.class);
        }
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void defaultInputMethodIsThisPackageOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // DEFAULT_INPUT_METHOD holds a package/class value; only a value whose package is this
        // app's counts, and an empty value does not.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                context.getPackageName() + "/.Ime");
        assertTrue(SwitchFragment.isDefaultInputMethod(context));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                "com.other.keyboard/.Ime");
        assertFalse(SwitchFragment.isDefaultInputMethod(context));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "");
        assertFalse(SwitchFragment.isDefaultInputMethod(context));
    }
}

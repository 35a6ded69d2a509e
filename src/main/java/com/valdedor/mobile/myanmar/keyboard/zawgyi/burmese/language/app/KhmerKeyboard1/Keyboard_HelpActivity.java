/*
 * Static screen that only inflates the help layout; it keeps no state and sets no listeners.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.KhmerKeyboard1;

import android.app.Activity;
import android.os.Bundle;

import com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.R;

/**
 * How to enable and switch to the keyboard.
 */
public class Keyboard_HelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}

/*
 * Opens on the switch step by placing a SwitchFragment in the layout's fragment container.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Second setup step; SwitchFragment's settings row shows SettingsFragment in the same container.
 */
public class BottomActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom);
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment already there and adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, SwitchFragment.newInstance()).commit();
        }
    }
}

/*
 * Moves from First_screen to BottomActivity, shows the loading view while the switch happens, and
 * finishes First_screen so Back does not return there.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import android.content.Intent;
import android.view.View;

class FirstScreenClickListener implements View.OnClickListener {

    final First_screen activity;

    FirstScreenClickListener(First_screen activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        Intent in = new Intent(activity, BottomActivity.class);
        activity.startActivity(in);
        activity.loadingView.setVisibility(View.VISIBLE);
        activity.finish();


    }
}

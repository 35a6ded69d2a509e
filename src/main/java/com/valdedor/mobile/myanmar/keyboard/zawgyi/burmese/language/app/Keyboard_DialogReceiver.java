package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Sent when the system keyboard settings open: tells the user what to do there.
 */
public class Keyboard_DialogReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The setup tests match this text exactly, so change both together.
        Toast.makeText(context, "Turn on Burmese Keyboard in the list, then come back",
                Toast.LENGTH_LONG).show();
    }
}

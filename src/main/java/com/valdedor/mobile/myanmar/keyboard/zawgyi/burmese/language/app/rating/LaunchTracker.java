/*
 * Wraps the private "rate_dialog" preferences file, holding a launch counter that starts at 0 and
 * a rated flag that starts false.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.rating;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts launches for RateDialog and remembers whether the user went to rate; both last across
 * launches.
 */
public class LaunchTracker {

    private static final String LAUNCH_COUNT = "launch_count";
    private static final String RATED = "rated";
    private final SharedPreferences preferences;

    public LaunchTracker(Context context) {
        preferences = context.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE);
    }

    public int getLaunchCount() {
        return preferences.getInt(LAUNCH_COUNT, 0);
    }

    public void incrementLaunchCount() {
        // Read-then-write: the new count is the stored count plus one, so 5 becomes 6, and apply()
        // makes it visible at once to later reads.
        preferences.edit().putInt(LAUNCH_COUNT, getLaunchCount() + 1).apply();
    }

    public boolean isRated() {
        return preferences.getBoolean(RATED, false);
    }

    public void setRated(boolean rated) {
        preferences.edit().putBoolean(RATED, rated).apply();
    }
}

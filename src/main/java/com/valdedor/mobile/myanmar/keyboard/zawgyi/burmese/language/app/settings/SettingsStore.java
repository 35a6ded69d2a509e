package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.settings;

import android.content.Context;

/**
 * The one settings store shared by the setup steps.
 */
public class SettingsStore {

    private static SettingsStore instance;

    private SettingsStore() {
    }

    /**
     * Synchronized so that concurrent first calls all get the same instance.
     */
    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }
}

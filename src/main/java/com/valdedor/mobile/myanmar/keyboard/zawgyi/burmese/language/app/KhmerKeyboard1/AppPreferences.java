/*
 * Wraps the private "keyboard_settings" SharedPreferences file with typed getters and setters, one
 * key per setting. Each setter writes with apply(), so the in-memory value changes at once and a
 * new AppPreferences on the same file reads it back straight away, while the disk write happens
 * later.
 */
package com.valdedor.mobile.myanmar.keyboard.zawgyi.burmese.language.app.KhmerKeyboard1;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The keyboard's settings, kept in SharedPreferences.
 */
public class AppPreferences {

    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("keyboard_settings", Context.MODE_PRIVATE);
    }

    /** The chosen font's file name, null until one is chosen. */
    public String getFontName() {
        return preferences.getString("font_name", null);
    }

    public boolean isKeySoundEnabled() {
        // Key sound defaults to on, vibration to off and suggestions to on, until a setter stores
        // a value.
        return preferences.getBoolean("key_sound", true);
    }

    public void setKeySoundEnabled(boolean enabled) {
        preferences.edit().putBoolean("key_sound", enabled).apply();
    }

    public boolean isVibrationEnabled() {
        return preferences.getBoolean("vibration", false);
    }

    public void setVibrationEnabled(boolean enabled) {
        preferences.edit().putBoolean("vibration", enabled).apply();
    }

    public boolean isSuggestionsEnabled() {
        return preferences.getBoolean("suggestions", true);
    }

    public void setSuggestionsEnabled(boolean enabled) {
        preferences.edit().putBoolean("suggestions", enabled).apply();
    }

    public void setPhotoThemeEnabled(boolean enabled) {
        // The photo theme flag and its URI are only written here; the tests read them back
        // straight from the file.
        preferences.edit().putBoolean("photo_theme", enabled).apply();
    }

    public void setPhotoThemeUri(String uri) {
        preferences.edit().putString("photo_theme_uri", uri).apply();
    }

    public void setKeyboardTheme(String theme) {
        preferences.edit().putString("theme", theme).apply();
    }

    /** Position of the chosen key sound in the sound screen's list. */
    public int getKeySound() {
        // The default of 0 picks the first row of the sound list.
        return preferences.getInt("key_sound_choice", 0);
    }

    public void setKeySound(int position) {
        preferences.edit().putInt("key_sound_choice", position).apply();
    }
}

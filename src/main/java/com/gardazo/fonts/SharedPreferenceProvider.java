/*
 * Wraps one private preferences file with typed getters and setters for the keyboard's language,
 * font index, flags, usage count and two dates. Each setter opens its own editor and calls apply,
 * so later reads see the new value at once while the disk write happens in the background. Getters
 * fall back to fixed defaults when a key was never written.
 */
package com.gardazo.fonts;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * Keyboard settings shared by the service and the screens. A date that was never saved reads as
 * time -1.
 */
public final class SharedPreferenceProvider {
    private final SharedPreferences preferences;

    public SharedPreferenceProvider(Context context) {
        // Every instance opens the same file name, so each screen and the service read one shared
        // set of values.
        preferences = context.getSharedPreferences("keyboard_settings", Context.MODE_PRIVATE);
    }

    public final String getLanguage() {
        return preferences.getString("language", "eng");
    }

    public final void setLanguage(String language) {
        preferences.edit().putString("language", language).apply();
    }

    public final int getCurrentFontIndex() {
        // Returns 0 until an index has been saved.
        return preferences.getInt("current_font_index", 0);
    }

    public final void setCurrentFontIndex(int index) {
        preferences.edit().putInt("current_font_index", index).apply();
    }

    public final boolean isKeyboardChanged() {
        return preferences.getBoolean("keyboard_changed", false);
    }

    public final void setKeyboardChanged(boolean changed) {
        preferences.edit().putBoolean("keyboard_changed", changed).apply();
    }

    public final void setKeyboardUnlocked(boolean unlocked) {
        preferences.edit().putBoolean("keyboard_unlocked", unlocked).apply();
    }

    public final Date getReviewPromptDate() {
        // Example: after setReviewPromptDate(new Date(5000)) this returns a Date whose getTime()
        // is 5000.
        return new Date(preferences.getLong("review_prompt_date", -1L));
    }

    public final void setReviewPromptDate(Date date) {
        preferences.edit().putLong("review_prompt_date", date.getTime()).apply();
    }

    public final Date getLastUsedDate() {
        return new Date(preferences.getLong("last_used_date", -1L));
    }

    public final void setLastUsedDate(Date date) {
        preferences.edit().putLong("last_used_date", date.getTime()).apply();
    }

    public final int getUsedKeyboardCount() {
        return preferences.getInt("used_keyboard_count", 0);
    }

    public final void setUsedKeyboardCount(int count) {
        preferences.edit().putInt("used_keyboard_count", count).apply();
    }
}

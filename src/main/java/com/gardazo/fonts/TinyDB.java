package com.gardazo.fonts;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Flags of the app (bought, unlocked fonts, intro seen) in the default shared preferences.
 */
public final class TinyDB {
    /**
     * Every method uses the default preferences file, which anything else using that file shares.
     */
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final boolean getBoolean(String key) {
        // A key that was never saved reads as false.
        return preferences.getBoolean(key, false);
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}

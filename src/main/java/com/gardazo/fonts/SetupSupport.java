/*
 * Answers two setup questions from system state: whether any input method from this app's package
 * is enabled, and whether the default input method setting points to this package.
 */
package com.gardazo.fonts;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Asks the system whether this app's keyboard is enabled and whether it is the default one.
 */
public final class SetupSupport {
    public static final SetupSupport INSTANCE = new SetupSupport();

    private SetupSupport() {
    }

    public final boolean isThisKeyboardEnabled(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Matches by package only, so any input method this package declares counts; an empty
        // enabled list gives false.
        for (InputMethodInfo info : inputMethodManager.getEnabledInputMethodList()) {
            if (info.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public final boolean isThisKeyboardSetAsDefaultIME(Context context) {
        String defaultInputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // The setting is a flattened component name; a missing setting, or one that does not
        // parse, gives false instead of throwing.
        ComponentName component = defaultInputMethod == null ? null : ComponentName.unflattenFromString(defaultInputMethod);
        return component != null && component.getPackageName().equals(context.getPackageName());
    }
}

package com.gardazo.fonts.test;

import android.os.Handler;
import android.os.Message;

import com.gardazo.fonts.MainActivity;

/**
 * The implicit Handler() constructor binds to the creating thread's Looper and throws if that
 * thread has none.
 */
public final class GetBackHereHandler extends Handler {
    final MainActivity activity;

    public GetBackHereHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // KEY_MESSAGE_RETURN_TO_APP relaunches the stored task intent; KEY_MESSAGE_UNREGISTER_LISTENER
    // stops observing the settings
    @Override
    public void handleMessage(Message message) {
        // The return message is sent from the settings observer with a 50 ms delay; the stored
        // intent is started only once and then cleared, and the buttons are refreshed after.
        if (message.what == this.activity.KEY_MESSAGE_RETURN_TO_APP) {
            // The null check makes a second or late return message do nothing when no intent is
            // waiting.
            if (this.activity.reLaunchTaskIntent != null) {
                this.activity.getBaseContext().startActivity(this.activity.reLaunchTaskIntent);
                this.activity.reLaunchTaskIntent = null;
                this.activity.setupButtons();
            }
        } else if (message.what == this.activity.KEY_MESSAGE_UNREGISTER_LISTENER) {
            this.activity.unregisterSettingsObserverNow();
        } else {
            // Any other code falls through to the base Handler.
            super.handleMessage(message);
        }
    }
}

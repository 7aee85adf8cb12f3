package com.gardazo.fonts.test;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

import com.gardazo.fonts.MainActivity;

/**
 * When a Handler is passed in, onChange is delivered on that handler's thread instead of the
 * notifying thread.
 */
public final class SecureSettingsChangedObserver extends ContentObserver {
    final MainActivity activity;

    /**
     * The constructor is package-private, so only code in this package can create the observer.
     */
    SecureSettingsChangedObserver(MainActivity mainActivity, Handler handler) {
        super(handler);
        this.activity = mainActivity;
    }

    @Override
    public void onChange(boolean selfChange) {
        // isKeyboardEnabled is called twice per change, once for the log and once for the
        // decision, so the two calls can disagree.
        Log.d("secureSettingsChange", String.valueOf(this.activity.isKeyboardEnabled(this.activity.getApplicationContext())));
        // Only an enabled keyboard schedules a relaunch. Removing any pending return message first
        // means a burst of changes leads to one launch, 50 ms after the last.
        if (this.activity.isKeyboardEnabled(this.activity.getApplicationContext())) {
            this.activity.mGetBackHereHandler.removeMessages(this.activity.KEY_MESSAGE_RETURN_TO_APP);
            this.activity.mGetBackHereHandler.sendMessageDelayed(
                    this.activity.mGetBackHereHandler.obtainMessage(this.activity.KEY_MESSAGE_RETURN_TO_APP), 50);
        }
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Returning false means changes this observer makes itself are not reported back to it.
        return false;
    }
}

// Analytics: the Branch attribution service is not part of this build, so each event is only
// written to the log by name.
package com.gardazo.fonts.billing;

import android.content.Context;
import android.util.Log;

public class NBranch {
    private static final String TAG = "NBranch";

    /**
     * Only the event name is written to the log.
     */
    public static void Event(Context context, String eventName) {
        Log.d(TAG, "Event: " + eventName);
    }
}

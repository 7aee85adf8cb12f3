// Stand-in for the Unity Ads SDK: there is no ad network here, so no placement is ever ready and
// nothing is called by itself; a test can make a placement ready with deliverForTest.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class UnityAds {
    public enum FinishState {ERROR, SKIPPED, COMPLETED}

    public enum UnityAdsError {
        NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, VIDEO_PLAYER_ERROR, INIT_SANITY_CHECK_FAIL,
        AD_BLOCKER_DETECTED, FILE_IO_ERROR, DEVICE_ID_ERROR, SHOW_ERROR, INTERNAL_ERROR
    }

    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static final Set<String> ready = new HashSet<>();

    /**
     * Does nothing here, unlike the SDK, which starts loading ads for the game.
     */
    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /**
     * Plays no video, unlike the SDK: a ready placement is used up and listeners just get start,
     * then COMPLETED.
     */
    public static void show(Activity activity, final String placementId) {
        if (!ready.remove(placementId)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsListener l : copy()) {
                    l.onUnityAdsStart(placementId);
                }
                for (IUnityAdsListener l : copy()) {
                    l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                }
            }
        });
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    /** Test hook: makes the placement ready and tells every listener onUnityAdsReady. */
    public static void deliverForTest(String placementId) {
        ready.add(placementId);
        for (IUnityAdsListener l : copy()) {
            l.onUnityAdsReady(placementId);
        }
    }

    /** Test hook: forgets all listeners and ready placements. */
    public static void resetForTest() {
        listeners.clear();
        ready.clear();
    }

    private static List<IUnityAdsListener> copy() {
        return new ArrayList<>(listeners);
    }
}

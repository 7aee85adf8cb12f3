/*
 * Shows two Unity Ads placements, a rewarded one and an interstitial, and reports back through
 * UnityListner once the ad finishes or errors. Each open method shows its placement right away
 * when it is ready. Otherwise it adds a listener that waits for readiness, shows the ad and
 * removes itself. After showing, registerListner adds a second listener that calls
 * onAdCloseorFinish on finish or error. Each listener removes itself before calling back into the
 * caller, so it does not react to later ads.
 */
package com.gardazo.fonts.ad;

import android.app.Activity;
import android.util.Log;

import com.gardazo.fonts.BuildConfig;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class NikUnity {

    public static void initialize(Activity activity) {
        // BuildConfig.testads is passed as the SDK's test-mode flag, so build settings decide
        // whether test ads are served.
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", BuildConfig.testads);
    }

    public static void openUnityReward(final Activity activity, final UnityListner unityListner) {
        // Ready now: show the ad, then register the listener that reports its end.
        if (UnityAds.isReady("rewardedVideo")) {
            UnityAds.show(activity, "rewardedVideo");

            registerListner(unityListner);

        } else {
            // Not ready yet, so wait for the SDK to announce readiness. Ready events can arrive
            // for any placement, so the handler checks this placement again before showing.
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String zoneId) {
                    Log.e("onUnityAdsReady2", "onUnityAdsReady: " + zoneId);
                    if (UnityAds.isReady("rewardedVideo")) {
                        UnityAds.show(activity, "rewardedVideo");
                        // Removing this waiter right after showing keeps later ready events from
                        // showing the ad a second time.
                        UnityAds.removeListener(this);

                        registerListner(unityListner);
                    }
                }

                @Override
                public void onUnityAdsStart(String zoneId) {
                    Log.e("onUnityAdsStart2", "onUnityAdsStart: " + zoneId);
                }

                @Override
                public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
                    Log.e("onUnityAdsFinish2", "onUnityAdsFinish: " + zoneId);

                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                    Log.e("onUnityAdsError2", "onUnityAdsError: " + message);
                    // After an error nothing will be shown, so the caller is released at once
                    // instead of waiting for a finish that never comes.
                    UnityAds.removeListener(this);
                    unityListner.onAdCloseorFinish();
                }
            });

        }


    }

    /**
     * Single callback fired when a shown ad finishes or the SDK reports an error.
     */
    public interface UnityListner {
        public void onAdCloseorFinish();
    }

    public static void openUnityInter(final Activity activity, final UnityListner unityListner) {

        // Same flow as openUnityReward, but for the interstitial placement.
        if (UnityAds.isReady("Fontplus_inter")) {
            UnityAds.show(activity, "Fontplus_inter");
            registerListner(unityListner);

        } else {
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String zoneId) {
                    Log.e("onUnityAdsReady2", "onUnityAdsReady: " + zoneId);
                    if (UnityAds.isReady("Fontplus_inter")) {
                        UnityAds.show(activity, "Fontplus_inter");
                        UnityAds.removeListener(this);
                        registerListner(unityListner);
                    }
                }

                @Override
                public void onUnityAdsStart(String zoneId) {
                    Log.e("onUnityAdsStart2", "onUnityAdsStart: " + zoneId);
                }

                @Override
                public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
                    Log.e("onUnityAdsFinish2", "onUnityAdsFinish: " + zoneId);

                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                    Log.e("onUnityAdsError2", "onUnityAdsError: " + message);
                    UnityAds.removeListener(this);
                    unityListner.onAdCloseorFinish();
                }
            });

        }
    }

    public static void registerListner(final UnityListner unityListner) {
        // Catches the end of the ad just shown; finish and error each remove this listener before
        // calling back. The FinishState is not passed on, so the caller cannot tell a skipped ad
        // from a completed one.
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String zoneId) {
                Log.e("onUnityAdsReady1", "onUnityAdsReady: " + zoneId);
            }

            @Override
            public void onUnityAdsStart(String zoneId) {
                Log.e("onUnityAdsStart1", "onUnityAdsStart: " + zoneId);
            }

            @Override
            public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
                Log.e("onUnityAdsFinish1", "onUnityAdsFinish: " + zoneId);
                UnityAds.removeListener(this);
                unityListner.onAdCloseorFinish();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                Log.e("onUnityAdsError1", "onUnityAdsError: " + message);
                UnityAds.removeListener(this);
                unityListner.onAdCloseorFinish();
            }
        });
    }
}

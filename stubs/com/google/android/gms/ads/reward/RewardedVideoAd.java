// Stand-in for Google Mobile Ads (AdMob) RewardedVideoAd: no ad network here, so every load fails
// with a network error posted to the main looper; a test can deliver an ad with deliverForTest,
// whose viewer may earn the reward and may click through to another app before closing it.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;
    private boolean rewarded;
    private boolean clickedThrough;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        RewardedVideoAdListener l = listener;
        if (l == null) {
            return;
        }
        // All callbacks run at once inside show(); the library spreads them over playback.
        l.onRewardedVideoAdOpened();
        if (rewarded) {
            l.onRewarded(new RewardItem() {
                @Override
                public String getType() {
                    return "coins";
                }

                @Override
                public int getAmount() {
                    return 1;
                }
            });
        }
        if (clickedThrough) {
            l.onRewardedVideoAdLeftApplication();
        }
        l.onRewardedVideoAdClosed();
    }

    /** Test hook: marks an ad as loaded and tells the listener; a later show() rewards and clicks through if asked. */
    public void deliverForTest(boolean rewarded, boolean clickedThrough) {
        this.rewarded = rewarded;
        this.clickedThrough = clickedThrough;
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }
}

/*
 * Loads one rewarded video when constructed. On show, it either plays the video or waits for a
 * load while a progress dialog from NikDailog is on screen. Two flags, isloded and isfailed, carry
 * the load state from the listener callbacks to show, which picks its branch from them. show
 * replaces the constructor's listener with one bound to the caller's RewardListner. The outcome
 * then reaches the caller through onAdopened, onAdFailed or onAdClosed, and onAdClosed carries
 * whether a reward was earned. A stored "purchased" flag skips all of this and reports a rewarded
 * close.
 */
package com.gardazo.fonts.ad;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.gardazo.fonts.NikDailog;
import com.gardazo.fonts.TinyDB;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Base_am_reward {
    Context context;
    protected static final String TAG = "Base_am_reward";
    /**
     * Kept in a field so the load and failure callbacks, which run later, can dismiss the dialog
     * that show opened.
     */
    Dialog dialog;
    RewardedVideoAd mRewardedVideoAd;
    /**
     * Together the two flags give three states: loaded; failed or already played, which needs a
     * fresh load; and both false while the first load is still pending.
     */
    boolean isloded = false;
    boolean isfailed = false;

    public Base_am_reward(Context context) {
        this.context = context;
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        AdRequest.Builder adRequest = new AdRequest.Builder();


        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                isloded = true;
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {


            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                isloded = false;
                isfailed = true;
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });

        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", adRequest.build());
    }

    public void show(final RewardListner rewardListner) {
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals yet must record the reward for the later close callback.
        final boolean[] isrewarded = {false};
        if (new TinyDB(context).getBoolean("purchased")) {

            // Purchased users are treated as having watched the ad and earned the reward.
            rewardListner.onAdClosed(true);
            return;
        }
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // A failing dismissal is ignored so it cannot stop the ad from being shown below.
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {

                }
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {
                if (rewardListner != null) {
                    rewardListner.onAdopened();
                }
            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Marking the ad failed after it closes makes the next show call take the reload
                // branch.
                isloded = false;
                isfailed = true;
                rewardListner.onAdClosed(isrewarded[0]);

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                isrewarded[0] = true;

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {

                }
                rewardListner.onAdFailed();
                isloded = false;
                isfailed = true;
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                // A click through leaves the ad open; its close reports the reward.
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });


        // Example: if show runs while the first load is still pending, both flags are false, so it
        // only opens the dialog. The listener set above then shows the ad when that load finishes.
        if (isloded) {
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        } else {
            // After a failure or a closed ad, a new load is requested; its result reaches the
            // listener set above, which shows the ad or reports onAdFailed.
            if (isfailed) {
                Toast.makeText(context, "Please Wait we are serving ads for you", Toast.LENGTH_SHORT).show();
                AdRequest.Builder adRequest = new AdRequest.Builder();
                mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", adRequest.build());
                dialog = NikDailog.show(context);
            } else {
                dialog = NikDailog.show(context);
                Toast.makeText(context, "Please Wait we are serving ads for you", Toast.LENGTH_SHORT).show();
            }

        }
    }
}

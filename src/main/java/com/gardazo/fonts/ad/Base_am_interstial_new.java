/*
 * Wraps one interstitial ad for the lifetime of the object. The constructor starts loading the ad
 * unless the stored "purchased" flag is set. ShowInterstial then either shows the ad or tells the
 * caller to carry on. A load callback sets the loaded field, and ShowInterstial reads it to choose
 * its branch. The caller resumes its own flow from the InterstialListner callback, which comes
 * either at once or when the shown ad closes or fails.
 */
package com.gardazo.fonts.ad;

import android.content.Context;
import android.util.Log;

import com.gardazo.fonts.BuildConfig;
import com.gardazo.fonts.TinyDB;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Base_am_interstial_new {
    public static final String TAG = "Base_am_interstial";
    Context context;
    InterstitialAd mInterstitialAd;
    /**
     * Set true only by the constructor's load callback and cleared once the ad has been shown;
     * ShowInterstial treats false as no ad to show.
     */
    boolean loaded = false;
    public InterstialListner interstialListner;
    TinyDB tinyDB;

    public Base_am_interstial_new(Context context) {
        tinyDB = new TinyDB(context);
        this.context = context;
        // With the flag set, the constructor returns before the ad object exists, so
        // mInterstitialAd stays null; ShowInterstial checks the same flag before it would touch
        // it.
        if (tinyDB.getBoolean("purchased")) {
            Log.e("ShowInterstial", "Ad is blocked");
            return;
        }
        this.context = context;
        loaded = false;
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(BuildConfig.admob_interstial[0]);

        mInterstitialAd.loadAd(new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad counts as ready only when the SDK also reports it loaded, not on this
                // callback alone.
                if (mInterstitialAd.isLoaded()) {
                    loaded = true;
                }
                Log.e(TAG, "onAdLoaded");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.e(TAG, "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e(TAG, "onAdFailedToLoad " + i);
            }
        });
    }

    public void ShowInterstial(InterstialListner interstialListner) {
        this.interstialListner = interstialListner;
        // Purchased users skip the ad entirely, but the listener still gets onAdCloseClick so the
        // caller continues as if an ad had been closed.
        if (tinyDB.getBoolean("purchased")) {
            if (this.interstialListner != null) {
                this.interstialListner.onAdCloseClick();
            }

            Log.e("ShowInterstial", "Ad is blocked");
            return;
        }

        // With no ad ready, a close is reported straight away rather than waiting.
        if (!loaded) {
            this.interstialListner.onAdCloseClick();
        } else {
            Log.e("ShowInterstial", "Ad is showing");
            mInterstitialAd.show();
            // Replaces the constructor's logging-only listener with one that forwards the close or
            // a failure to the listener stored on this object.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e(TAG, "onAdLoaded");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (Base_am_interstial_new.this.interstialListner != null) {
                        Base_am_interstial_new.this.interstialListner.onAdCloseClick();
                    }
                    Log.e(TAG, "onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    if (Base_am_interstial_new.this.interstialListner != null) {
                        Base_am_interstial_new.this.interstialListner.onAdFailedClick();
                    }
                    Log.e(TAG, "onAdFailedToLoad " + i);
                }
            });
            // Nothing here loads another ad, so a later call on this same instance finds loaded
            // false and reports a close at once.
            loaded = false;
        }
    }

}

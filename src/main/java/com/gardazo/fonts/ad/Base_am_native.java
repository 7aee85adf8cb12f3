/*
 * Loads one native ad into a given layout unless the app's "purchased" flag is set. On success it
 * builds a minimal ad view that holds only the headline text, swaps it into the layout and makes
 * the layout visible. When ads are blocked, or when the load fails, it calls the listener's
 * onAdFailed instead. A successful load does not call the listener. The isBig flag only changes
 * the log message.
 */
package com.gardazo.fonts.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardazo.fonts.BuildConfig;
import com.gardazo.fonts.TinyDB;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class Base_am_native {
    public static final String TAG = "Base_am_native";

    public static void show(final Context context, final RelativeLayout layout, boolean isBig, final NativeListner listner) {
        // Reads the flag from the default shared preferences through TinyDB; a missing key reads
        // as false, so ads load until a purchase has been saved.
        if (new TinyDB(context).getBoolean("purchased")) {
            Log.e(TAG, "Ad is blocked");
            listner.onAdFailed();
            return;
        }
        Log.e(TAG, "loading " + (isBig ? "big" : "small") + " native ad");
        AdLoader adLoader = new AdLoader.Builder(context, BuildConfig.admob_native)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // The headline view is registered before setNativeAd so that the ad view
                        // can bind it as the ad's headline asset.
                        UnifiedNativeAdView adView = new UnifiedNativeAdView(context);
                        TextView headline = new TextView(context);
                        headline.setText(ad.getHeadline());
                        adView.addView(headline);
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(ad);
                        // Clearing the layout first makes a second load replace the earlier ad
                        // instead of stacking under it.
                        layout.removeAllViews();
                        layout.addView(adView);
                        layout.setVisibility(View.VISIBLE);
                        Log.e(TAG, "onUnifiedNativeAdLoaded");
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        Log.e(TAG, "onAdFailedToLoad " + i);
                        listner.onAdFailed();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}

/*
 * Checks how the ad wrappers Base_am_interstial_new, Base_am_reward and Base_am_native report to
 * their listeners, by appending each callback as a string to events and comparing the whole list.
 * With purchased stored in TinyDB each wrapper answers at once; otherwise the stubbed network
 * fails every load on the main looper, and a rewarded ad arrives only through deliverForTest.
 */
package com.gardazo.fonts.ad;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.gardazo.fonts.AppScreens;
import com.gardazo.fonts.TinyDB;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class AdsTest extends AppScreens {
    /**
     * JUnit builds a new instance per test method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private final InterstialListner interstitial = new InterstialListner() {
        public void onAdCloseClick() { events.add("closed"); }
        public void onAdFailedClick() { events.add("failed"); }
        public void onAdInstallClick() { events.add("install"); }
    };

    private final RewardListner reward = new RewardListner() {
        public void onAdClosed(boolean rewarded) { events.add("closed " + rewarded); }
        public void onAdFailed() { events.add("failed"); }
        public void onAdopened() { events.add("opened"); }
    };

    private final NativeListner nativeAd = () -> events.add("native failed");

    @Test
    public void purchasedAppShowsNoAds() {
        new TinyDB(app).putBoolean("purchased", true);
        new Base_am_interstial_new(app).ShowInterstial(interstitial);
        new Base_am_reward(app).show(reward);
        Base_am_native.show(app, new RelativeLayout(app), false, nativeAd);
        assertEquals(List.of("closed", "closed true", "native failed"), events);
    }

    @Test
    public void unboughtAdsThatFailToLoadLetTheFlowGoOn() {
        Base_am_interstial_new ad = new Base_am_interstial_new(app);
        Base_am_native.show(app, new RelativeLayout(app), false, nativeAd);
        // The stubs post load failures to the main looper, so nothing is reported until idle()
        // runs it.
        assertEquals(List.of(), events);
        idle();
        ad.ShowInterstial(interstitial);
        assertEquals(List.of("native failed", "closed"), events);
    }

    @Test
    public void rewardClosesWithWhetherTheVideoWasWatched() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (boolean watched : new boolean[]{true, false}) {
            Base_am_reward ad = new Base_am_reward(activity);
            ad.show(reward);
            // deliverForTest only marks the ad loaded and calls onRewardedVideoAdLoaded, so the
            // expected opened event means the wrapper shows the ad from that callback.
            ad.mRewardedVideoAd.deliverForTest(watched, false);
        }
        assertEquals(List.of("opened", "closed true", "opened", "closed false"), events);

        events.clear();
        Base_am_reward clickedThrough = new Base_am_reward(activity);
        clickedThrough.show(reward);
        clickedThrough.mRewardedVideoAd.deliverForTest(true, true);
        assertEquals(List.of("opened", "closed true"), events);
    }
}

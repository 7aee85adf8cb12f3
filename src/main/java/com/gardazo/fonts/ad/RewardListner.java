/*
 * Outcome callbacks for a rewarded ad; the flag passed to onAdClosed tells whether the reward was
 * earned.
 */
package com.gardazo.fonts.ad;

public interface RewardListner {
    public void onAdClosed(boolean value);

    public void onAdFailed();
    public void onAdopened();

}

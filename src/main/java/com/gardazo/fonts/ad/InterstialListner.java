/*
 * Callbacks through which Base_am_interstial_new hands control back to its caller after showing or
 * skipping an interstitial.
 */
package com.gardazo.fonts.ad;

public interface InterstialListner {
    public void onAdCloseClick();

    public void onAdFailedClick();

    public void onAdInstallClick();
}

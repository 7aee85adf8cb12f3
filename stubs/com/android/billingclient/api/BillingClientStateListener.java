// Stand-in for the Play billing library: hears that the fake store's connection is set up.
package com.android.billingclient.api;

/**
 * Lacks onBillingServiceDisconnected, which the library's interface declares.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
}

// Analytics: the Facebook attribution service is not part of this build, so the start-trial
// event is only written to the log with the values at hand.
package com.gardazo.fonts.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

public class FacebookHelper {
    private static final String TAG = "FacebookHelper";

    /**
     * Either argument may be null, and a missing value shows as "null" in the log line.
     */
    public static void logStartTrialEvent(Purchase purchase, SkuDetails skuDetails) {
        String sku = purchase != null ? purchase.getSku() : null;
        String token = purchase != null ? purchase.getPurchaseToken() : null;
        String price = skuDetails != null ? skuDetails.getPrice() : null;
        Log.d(TAG, "StartTrial sku=" + sku + " price=" + price + " token=" + token);
    }
}

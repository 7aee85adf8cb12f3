/*
 * Wraps one Play Billing connection for the app's subscription. It connects on construction,
 * fetches product details into a LiveData map keyed by sku, and uses that map to fill price labels
 * and to launch purchases. Purchase results reach the listener passed in, and acknowledgement
 * takes such a result and acknowledges new purchases. Until details arrive, setprice waits through
 * observers and startPurchaseFlow reports the product as unavailable. destroy detaches any waiting
 * observers and closes the connection.
 */
package com.gardazo.fonts.billing;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingManager {
    private static final String TAG = "BillingManager";
    // The app's products; all of them are subscriptions.
    private static final List<String> SUBS_SKUS = Collections.singletonList("fontplus.yearly.com");

    /**
     * Starts as an empty map, never null, so the getValue() lookups work before any query returns.
     */
    public final MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails =
            new MutableLiveData<Map<String, SkuDetails>>(new HashMap<String, SkuDetails>());
    private final Activity activity;
    private final PurchasesUpdatedListener listener;
    private final BillingClient billingClient;
    /**
     * Observers still waiting for a price, kept so that destroy can detach those that never fired.
     */
    private final List<Observer<Map<String, SkuDetails>>> priceObservers = new ArrayList<>();

    public BillingManager(Activity activity, PurchasesUpdatedListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The listener receives every purchase update from the client; the billing library
        // requires pending purchases to be enabled.
        billingClient = BillingClient.newBuilder(activity).setListener(listener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d(TAG, "onBillingSetupFinished: " + billingResult.getResponseCode());
                // Details are queried only after a successful setup; on any other code the map
                // stays empty, and nothing here retries.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                }
            }
        });
    }

    private void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(SUBS_SKUS).setType(BillingClient.SkuType.SUBS).build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
                    Log.e(TAG, "querySkuDetails: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                    return;
                }
                // Copying the current map keeps entries from earlier queries and hands LiveData a
                // new instance to publish.
                Map<String, SkuDetails> map = new HashMap<>(skusWithSkuDetails.getValue());
                for (SkuDetails skuDetails : list) {
                    map.put(skuDetails.getSku(), skuDetails);
                }
                skusWithSkuDetails.setValue(map);
            }
        });
    }

    public void setprice(final String sku, final TextView view) {
        if (view == null) {
            return;
        }
        SkuDetails skuDetails = skusWithSkuDetails.getValue().get(sku);
        if (skuDetails != null) {
            view.setText(skuDetails.getPrice());
            return;
        }
        // Until details are loaded, this waits for the first map that holds the sku, sets the
        // text, then unregisters itself. observeForever delivers the current map at once, and that
        // map still lacks the sku here.
        Observer<Map<String, SkuDetails>> observer = new Observer<Map<String, SkuDetails>>() {
            @Override
            public void onChanged(Map<String, SkuDetails> map) {
                SkuDetails details = map.get(sku);
                if (details != null) {
                    view.setText(details.getPrice());
                    skusWithSkuDetails.removeObserver(this);
                    priceObservers.remove(this);
                }
            }
        };
        priceObservers.add(observer);
        skusWithSkuDetails.observeForever(observer);
    }

    public void startPurchaseFlow(String sku) {
        SkuDetails skuDetails = skusWithSkuDetails.getValue().get(sku);
        if (skuDetails == null) {
            Log.e(TAG, "startPurchaseFlow: no details for " + sku);
            // Fails through the same listener as real purchase results, with ITEM_UNAVAILABLE and
            // null purchases.
            listener.onPurchasesUpdated(BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                    .setDebugMessage("Unknown product " + sku).build(), null);
            return;
        }
        BillingResult result = billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
        // Only the launch code is logged; the purchase outcome arrives later at the listener.
        Log.d(TAG, "launchBillingFlow " + sku + ": " + result.getResponseCode());
    }

    public void acknowledgement(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (final Purchase purchase : purchases) {
            // Pending purchases and those already acknowledged are skipped here.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged()) {
                continue;
            }
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult result) {
                    // The acknowledge result is only logged and is not retried.
                    Log.d(TAG, "acknowledgePurchase " + purchase.getSku() + ": "
                            + result.getResponseCode() + " " + result.getDebugMessage());
                }
            });
        }
    }

    public void destroy() {
        // Detaches observers that never saw their sku; those that fired have already removed
        // themselves from both places.
        for (Observer<Map<String, SkuDetails>> observer : priceObservers) {
            skusWithSkuDetails.removeObserver(observer);
        }
        priceObservers.clear();
        billingClient.endConnection();
    }
}

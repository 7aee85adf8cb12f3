// Stand-in for the Play billing library: a fake store that lives in memory. It connects at once,
// knows only the products a test added, and answers every call synchronously on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    // Store state, shared by every client (static, so tests must call resetForTest()).
    private static final Map<String, String> products = new HashMap<>();
    private static final Set<String> purchases = new HashSet<>();
    static final List<String> acknowledged = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener or enablePendingPurchases, both of which the real library
         * rejects by throwing.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            if (products.containsKey(sku)) {
                list.add(new SkuDetails(sku, products.get(sku), params.getType()));
            }
        }
        responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), list);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.getSkuDetails().getSku();
        BillingResult result;
        List<Purchase> list = null;
        if (!ready) {
            // The real library reports SERVICE_DISCONNECTED here rather than SERVICE_UNAVAILABLE.
            result = result(BillingResponseCode.SERVICE_UNAVAILABLE, "Client is not connected");
        } else if (purchases.contains(sku)) {
            result = result(BillingResponseCode.OK, "");
            list = Collections.singletonList(new Purchase(sku, "test-token-" + sku, Purchase.PurchaseState.PURCHASED));
        } else {
            result = result(BillingResponseCode.USER_CANCELED, "User canceled");
        }
        // No purchase screen opens: a product not set as purchased always comes back as
        // USER_CANCELED, as if the user backed out.
        listener.onPurchasesUpdated(result, list);
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!acknowledged.contains(params.getPurchaseToken())) {
            acknowledged.add(params.getPurchaseToken());
        }
        // Acknowledges any token, even one never issued, and ignores the connection, where the
        // real library answers SERVICE_DISCONNECTED when not connected.
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    // Test hooks: only a test's own calls may use these.

    public static void addProductForTest(String sku, String price) {
        products.put(sku, price);
    }

    public static void setPurchaseForTest(String sku) {
        purchases.add(sku);
    }

    public static List<String> acknowledgedForTest() {
        return new ArrayList<>(acknowledged);
    }

    public static void resetForTest() {
        products.clear();
        purchases.clear();
        acknowledged.clear();
    }
}

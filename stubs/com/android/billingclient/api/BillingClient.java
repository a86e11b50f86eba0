// Stands for Play Billing Library's BillingClient. The store connects at once, offers each product asked for
// and holds no purchase: a purchase flow ends unpaid (USER_CANCELED). Only a test's own call to
// recordPurchaseForTest records a purchase (held in memory for the running application); connected clients
// are told of it as of a finished purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class BillingClient {
    private static final List<BillingClient> connected = Collections.synchronizedList(new ArrayList<>());
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final Context app;
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(Context app, PurchasesUpdatedListener listener) {
        this.app = app;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context.getApplicationContext());
    }

    private static final Map<Context, Set<String>> ownedByApp = new WeakHashMap<>();

    /** Owned product ids of the running application. */
    private static synchronized Set<String> owned(Context app) {
        return ownedByApp.computeIfAbsent(app, key -> Collections.synchronizedSet(new HashSet<>()));
    }

    /** Test hook: the store records a paid purchase of sku. */
    public static void recordPurchaseForTest(String sku) {
        owned(ActivityThread.currentApplication()).add(sku);
        List<Purchase> purchases = Collections.singletonList(new Purchase(sku));
        synchronized (connected) {
            connected.removeIf(client -> client.app != ActivityThread.currentApplication());
            for (BillingClient client : connected) {
                main.post(() -> client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases));
            }
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            if (!connected.contains(this)) connected.add(this);
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
        connected.remove(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        main.post(() -> {
            if (!ready) {
                responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
                return;
            }
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.getSkusList()) details.add(new SkuDetails(sku));
            responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(!ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : owned(app).contains(params.getSkuDetails().getSku()) ? BillingResponseCode.ITEM_ALREADY_OWNED : BillingResponseCode.OK);
        BillingResult update = result.getResponseCode() == BillingResponseCode.OK ? new BillingResult(BillingResponseCode.USER_CANCELED) : result;
        main.post(() -> listener.onPurchasesUpdated(update, null));
        return result;
    }

    /**
     * The type is ignored, so every owned product is listed whatever skuType asks for; the list is
     * filled even when not connected, with only the code then being SERVICE_DISCONNECTED.
     */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        main.post(() -> {
            List<Purchase> purchases = new ArrayList<>();
            for (String sku : owned(app)) purchases.add(new Purchase(sku));
            responseListener.onQueryPurchasesResponse(new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), purchases);
        });
    }

    public static class Builder {
        private final Context app;
        private PurchasesUpdatedListener listener;

        private Builder(Context app) {
            this.app = app;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Records nothing and only returns the builder, since this store never holds a pending
         * purchase.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without checks: a client comes back even with no listener or no call to
         * enablePendingPurchases, where the Play Billing Library's build throws
         * IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(app, listener);
        }
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }
}

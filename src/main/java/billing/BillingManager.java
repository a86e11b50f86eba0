/*
 * Wraps the store's BillingClient. connect starts the service connection, and a successful setup
 * queries owned in-app purchases. Both that query and live purchase updates feed recordPurchases,
 * which adds each purchased id to the in-memory owned set and tells the BillingListener. Setup and
 * update failures go through reportBillingError, which logs them and forwards them to the same
 * listener. PurchaseResponseHandler launches purchase flows through the public billingClient.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Connects to the store and keeps which in-app products are owned; the listener hears of each
 * owned product, bought now or restored on connecting.
 */
public class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    /** When the last connection was started. */
    public static Date startedAt;

    /**
     * Built once with this object as its purchase listener, so every purchase result lands in
     * onPurchasesUpdated.
     */
    public final BillingClient billingClient;
    public final BillingListener listener;
    /** Owned product ids, as the store reports them. */
    private final Set<String> owned = new HashSet<>();
    /** The last purchase payload. */
    public final SharedPreferences purchases;

    /**
     * Pending purchases are enabled on the client, but recordPurchases skips them until they are
     * reported as PURCHASED.
     */
    public BillingManager(Activity activity, String licenseKey, BillingListener listener) {
        this.listener = listener;
        this.purchases = activity.getSharedPreferences("billing_purchases", Context.MODE_PRIVATE);
        this.billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    }

    /**
     * Each call restarts the connection and overwrites startedAt; the outcome arrives in
     * onBillingSetupFinished.
     */
    public void connect() {
        startedAt = new Date();
        billingClient.startConnection(this);
    }

    public void reconnect() {
        connect();
    }

    public boolean isConnected() {
        return billingClient.isReady();
    }

    /**
     * Returns false until the store has reported the product since this object was built; owned is
     * never filled from preferences or cleared.
     */
    public boolean isPurchased(String productId) {
        return owned.contains(productId);
    }

    public void savePurchasePayload(String payload) {
        purchases.edit().putString("purchase_payload", payload).apply();
    }

    /**
     * errorCode is either a store response code or ERROR_PURCHASE_NOT_STARTED from
     * PurchaseResponseHandler; in every call shown, error is null.
     */
    public void reportBillingError(int errorCode, Throwable error) {
        Log.e("iabv3", "Billing error " + errorCode, error);
        listener.onBillingError(errorCode, error);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only a successful setup restores purchases, so owned stays empty when the connection
        // fails.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            restorePurchases();
        } else {
            reportBillingError(billingResult.getResponseCode(), null);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The buy button reconnects when it finds the client disconnected.
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
        int code = billingResult.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchaseList != null) {
            recordPurchases(purchaseList);
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            restorePurchases();
        } else {
            reportBillingError(code, null);
        }
    }

    /**
     * When the query fails, its results are dropped and nothing is reported to the listener.
     */
    private void restorePurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, list) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                recordPurchases(list);
            }
        });
    }

    private void recordPurchases(List<Purchase> purchaseList) {
        for (Purchase purchase : purchaseList) {
            // Pending and unspecified purchases are skipped, so here they never mark a product as
            // owned.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Every id of a purchase is recorded, and the listener is called again on each restore
            // for products it has already heard of, so it must tolerate repeats.
            for (String productId : purchase.getSkus()) {
                owned.add(productId);
                listener.onProductPurchased(productId);
            }
        }
    }

    /** Receives purchase results; both calls come on the main thread. */
    public interface BillingListener {
        void onProductPurchased(String productId);

        default void onBillingError(int errorCode, Throwable error) {
        }
    }

    /** A deferred billing step. */
    public interface Worker {
        void execute();
    }
}

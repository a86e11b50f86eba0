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
import java.util.List;

/**
 * Connects to the store and keeps which in-app products are owned; the listener hears of each
 * owned product, bought now or restored on connecting.
 */
public class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    /** When the last connection was started. */
    public static Date startedAt;

    public final BillingClient billingClient;
    public final Context context;
    public final BillingListener listener;
    /** Owned product ids (true) and the last purchase payload. */
    public final SharedPreferences purchases;

    public BillingManager(Activity activity, String licenseKey, BillingListener listener) {
        this.context = activity.getApplicationContext();
        this.listener = listener;
        this.purchases = context.getSharedPreferences("billing_purchases", Context.MODE_PRIVATE);
        this.billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    }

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

    public boolean isPurchased(String productId) {
        return purchases.getBoolean(productId, false);
    }

    public void savePurchasePayload(String payload) {
        purchases.edit().putString("purchase_payload", payload).apply();
    }

    public void reportBillingError(int errorCode, Throwable error) {
        Log.e("iabv3", "Billing error " + errorCode, error);
        listener.onBillingError(errorCode, error);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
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

    private void restorePurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, owned) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                recordPurchases(owned);
            }
        });
    }

    private void recordPurchases(List<Purchase> purchaseList) {
        for (Purchase purchase : purchaseList) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            for (String productId : purchase.getSkus()) {
                purchases.edit().putBoolean(productId, true).apply();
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

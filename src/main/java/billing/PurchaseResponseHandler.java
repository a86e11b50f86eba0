/*
 * Holds the manager, the activity that hosts the purchase screen and an optional replaced product.
 * onSkuDetailsResponse either launches the flow on that activity through the manager's shared
 * billingClient or reports failure through the manager, so the same BillingListener sees these
 * errors and the other billing errors.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Receives the product details asked for by the buy button and starts the store's purchase flow
 * for the first product; the flow's result reaches the manager's onPurchasesUpdated.
 */
public class PurchaseResponseHandler implements SkuDetailsResponseListener {
    /** 101: the purchase could not be started. */
    public static final int ERROR_PURCHASE_NOT_STARTED = 101;

    public final BillingManager manager;
    public final Activity activity;
    /** Product this purchase replaces; null for a new purchase. */
    public final String replacedProductId;

    public PurchaseResponseHandler(BillingManager manager, Activity activity, String replacedProductId) {
        this.manager = manager;
        this.activity = activity;
        this.replacedProductId = replacedProductId;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // An OK code alone is not enough: a null or empty list also counts as failure, because
        // there is no product to buy.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && skuDetailsList != null && !skuDetailsList.isEmpty()) {
            // Any further details in the list are ignored.
            BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
            manager.billingClient.launchBillingFlow(activity, params);
        } else {
            // The store's own response code is dropped, so the listener always sees
            // ERROR_PURCHASE_NOT_STARTED here.
            manager.reportBillingError(ERROR_PURCHASE_NOT_STARTED, null);
        }
    }
}

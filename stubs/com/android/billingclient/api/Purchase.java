// Stands for Play Billing Library's Purchase: a paid purchase of one product.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}

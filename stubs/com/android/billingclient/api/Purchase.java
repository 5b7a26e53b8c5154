/* Stand-in for a Play Billing purchase: c is its JSON. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken");
    }

    /**
     * Reads only productId; Play Billing also reads a productIds array.
     */
    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        products.add(c.optString("productId"));
        return products;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + c;
    }
}

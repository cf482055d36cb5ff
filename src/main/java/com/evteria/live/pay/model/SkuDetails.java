package com.evteria.live.pay.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One in-app product as Google Play's billing service describes it (an entry of DETAILS_LIST).
 */
public class SkuDetails {

    private final String json;
    private final String sku;

    private SkuDetails(String json, String sku) {
        this.json = json;
        this.sku = sku;
    }

    /** Parses one DETAILS_LIST entry; null when it is not a JSON object with a productId. */
    public static SkuDetails fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            String sku = new JSONObject(json).optString("productId", null);
            return sku == null ? null : new SkuDetails(json, sku);
        } catch (JSONException e) {
            return null;
        }
    }

    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}

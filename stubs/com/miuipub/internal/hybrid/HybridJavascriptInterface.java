/*
 * Stand-in for the MIUI hybrid web bridge (not served by any registry): the object pages call
 * native features through. No feature is registered, so every call answers a JSON result with code
 * 204 (feature not available).
 */
package com.miuipub.internal.hybrid;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class HybridJavascriptInterface {
    private final HybridManager manager;

    public HybridJavascriptInterface(HybridManager manager) {
        this.manager = manager;
    }

    @JavascriptInterface
    public String invoke(String feature, String action, String rawParams, String callback) {
        try {
            return new JSONObject().put("code", 204).put("message", "feature not available: " + feature).toString();
        } catch (JSONException e) {
            return "{\"code\":204}";
        }
    }
}

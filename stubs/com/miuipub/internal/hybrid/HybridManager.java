/*
 * Stand-in for the MIUI hybrid web bridge (not served by any registry): the bridge of one activity
 * and its WebView. No native features are registered with it, so there is nothing to forward the
 * activity's lifecycle and results to; HybridJavascriptInterface answers pages that no feature
 * exists.
 */
package com.miuipub.internal.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

public class HybridManager {
    private final Activity activity;
    private final WebView webView;

    public HybridManager(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

/*
 * Base activity that wires a WebView to a hybrid manager and forwards each lifecycle event and
 * activity result to that manager after the framework's own handling. Subclasses must call
 * initHybridInterface before onStart runs, because every forwarding method dereferences the
 * manager without a null check.
 */
package com.norlatix.sdk.app;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.miuipub.internal.hybrid.HybridJavascriptInterface;
import com.miuipub.internal.hybrid.HybridManager;

public class NorlatixHybridActivity extends Activity {
    private HybridManager mHybirdManager;

    protected void initHybridInterface(WebView webView) {
        mHybirdManager = new HybridManager(this, webView);

        // The JavaScript bridge is backed by the same manager, so page scripts and lifecycle
        // forwarding share one manager instance.
        webView.addJavascriptInterface(new HybridJavascriptInterface(this.mHybirdManager), "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        mHybirdManager.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHybirdManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHybirdManager.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHybirdManager.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is notified only after the framework's own destroy handling has run.
        mHybirdManager.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code, result code and data are passed on unchanged.
        mHybirdManager.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Asks the page to hand over its queued bridge messages by loading a javascript: URL that calls
 * JsBridge._fetchQueue() in the WebView. With a null WebView, run only writes the log line.
 */
package com.evteria.live.view.webview.jsbridge;

import android.webkit.WebView;

import com.common.log.Logger;

class JsBridgeFetchQueueRunnable implements Runnable {

    final JsBridgeHandler.Owner owner;
    final WebView webView;

    JsBridgeFetchQueueRunnable(JsBridgeHandler.Owner owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    public void run() {
        Logger.logVerboseTagged("InjectedWebViewClient", "load:javascript:JsBridge._fetchQueue();");
        if (webView != null) {
            try {
                webView.loadUrl("javascript:JsBridge._fetchQueue();");
            } catch (Exception e) {
                // Failures of loadUrl, including NoClassDefFoundError, are logged and swallowed so
                // the thread running this keeps going.
                Logger.logWarnTaggedThrowable("", "", e);
            } catch (NoClassDefFoundError e) {
                Logger.logInfoTaggedThrowable("", "", e);
            }
        }
    }
}

package com.evteria.live.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.log.Logger;

/**
 * Keeps the guide's h5 page and the links it opens inside the guide's web view.
 */
class GuideWebViewClient extends WebViewClient {
    final GuideWindowView view;

    GuideWebViewClient(GuideWindowView view) {
        this.view = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Logger.logVerboseTagged("GuideWindowView", "h5 page finished: " + url);
    }
}

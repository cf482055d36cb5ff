package com.evteria.live.view.webview;

/**
 * What a web page's host hears of its page: loading progress, title, errors and the page shown.
 * The bridge (JsBridgeHandler) and the chrome client call these. Hosts name the same callbacks in
 * two ways (onReceivedTitle / onTitleReceived, onPageLoaded / onUrlChanged, onDismissShare /
 * onPageFinished): the first of each pair is the one called, and by default it passes on to the
 * second. Nothing else happens here, so a host overrides only what it shows.
 */
public abstract class WebViewCallbackBase {

    /** Loading progress from 0 to 100. */
    public void onProgressChanged(int newProgress) {
    }

    public void onReceivedTitle(String title) {
        onTitleReceived(title);
    }

    public void onTitleReceived(String title) {
    }

    /** The page at url failed to load; code is the error's code or description. */
    public void onReceivedError(String code, String url) {
    }

    /** The page at url is loaded and shown: the host follows its url. */
    public void onPageLoaded(String url) {
        onUrlChanged(url);
    }

    public void onUrlChanged(String url) {
    }

    /** The page changed, so a share panel opened for the former one can go. */
    public void onDismissShare(String shareUrl) {
        onPageFinished(shareUrl);
    }

    public void onPageFinished(String url) {
    }
}

/*
 * Hands any download request from the web view to the system browser using the requested URL and
 * then finishes the activity; the other download details are ignored.
 */
package com.evteria.live.activity;

import android.webkit.DownloadListener;

class WebViewDownloadListener implements DownloadListener {
    final WebViewActivity activity;

    WebViewDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        WebViewActivity.openSystemBrowser(activity, url);
        activity.finish();
    }
}

package com.evteria.live.view.webview;

import android.webkit.DownloadListener;

/**
 * The web view does not download files itself: the download url is handed to the system.
 */
class WebDownloadListener implements DownloadListener {
    final BottomWebViewFragment fragment;

    WebDownloadListener(BottomWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        fragment.openInSystem(url);
    }
}

/*
 * Turns a web view download request into a confirm dialog. Only when OK is pressed is the download
 * URL passed to the activity's openInBrowser; the other parameters are ignored.
 */
package com.evteria.live.activity;

import android.webkit.DownloadListener;

import com.common.view.dialog.DialogUtils;
import com.evteria.live.main.R;

class BrowserDownloadListener implements DownloadListener {
    final BottomWebViewActivity activity;

    BrowserDownloadListener(BottomWebViewActivity activity) {
        this.activity = activity;
    }

    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DialogUtils.showTextDialog(this.activity, "", this.activity.getString(R.string.message_open_system_browser), R.string.ok, R.string.cancel,
                (dialog, which) -> this.activity.openInBrowser(url), null);
    }
}

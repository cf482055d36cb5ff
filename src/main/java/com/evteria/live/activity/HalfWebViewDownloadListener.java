/*
 * Intercepts downloads started in the half web view and, instead of downloading, offers to open
 * the URL in the system browser.
 */
package com.evteria.live.activity;

import android.webkit.DownloadListener;

import com.common.view.dialog.DialogUtils;
import com.evteria.live.main.R;

class HalfWebViewDownloadListener implements DownloadListener {
    HalfWebViewDownloadListener(HalfWebViewActivity halfWebViewActivity) {
        this.activity = halfWebViewActivity;
    }

    @Override
    public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The confirm listener passes only the final url to openInSystemBrowser; none of the other
        // download details go further.
        DialogUtils.showTextDialog(this.activity, "", this.activity.getString(R.string.message_open_system_browser),
                R.string.ok, R.string.cancel, (dialogInterface, which) ->
                        HalfWebViewActivity.openInSystemBrowser(activity, url), null);
    }

    final HalfWebViewActivity activity;
}

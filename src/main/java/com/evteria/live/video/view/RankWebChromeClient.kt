/*
 * Chrome client for the rank web page that inspects each received title. A non-empty title that
 * contains one of several failure markers causes the page URL to be recorded in LiveStatistics
 * under code 6.
 */
package com.evteria.live.video.view

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.evteria.live.statistics.LiveStatistics

class RankWebChromeClient : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)

        // Null and empty titles stop here. The checks below are case-sensitive substring tests, so
        // a title containing "ERROR" would not match.
        if (title == null || title == "") {
            return
        }

        // report pages whose title signals a load failure
        if (title.indexOf("无法打开", 0, false) != -1
                || title.indexOf("無法打開", 0, false) != -1
                || title.indexOf("error", 0, false) != -1
                || title.indexOf("404", 0, false) != -1
                || title.indexOf("not available", 0, false) != -1) {
            val value = LiveStatistics.urlResultToJson(view.url, true)
            LiveStatistics.getInstance().recordCommonData(6, value)
        }
    }
}

/*
 * WebChromeClient that records a statistics event of type 6, built from the fixed URL, when the
 * page title arrives and does not look like an error page. lastReportedUrl is set to that URL
 * after the first report, so later titles for the same client are not reported again.
 */
package com.evteria.live.view;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evteria.live.statistics.LiveStatistics;

class TitleStatsChromeClient extends WebChromeClient {
	private String lastReportedUrl = "";
	final String url;
	final RoomWidgetView roomView;

	TitleStatsChromeClient(RoomWidgetView roomView, String url) {
		this.roomView = roomView;
		this.url = url;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		super.onProgressChanged(view, progress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		// The title must be non-empty and contain none of the listed error phrases, such as 404 or
		// not available. The URL must also differ from the last one reported.
		if (title != null
				&& !title.equals("")
				&& (title.indexOf("无法打开") == -1 && title.indexOf("無法打開") == -1 && title.indexOf("error") == -1 && title.indexOf("404") == -1 && title.indexOf("not available") == -1)
				&& (this.lastReportedUrl.equals("") || !this.lastReportedUrl.equals(this.url))) {
			this.lastReportedUrl = this.url;
			String json = LiveStatistics.urlResultToJson(this.url, true);
			LiveStatistics.getInstance().recordCommonData(6, json);
		}

	}
}

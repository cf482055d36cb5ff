/*
 * Subclass of WebViewCallbackBase that only keeps a reference to the room widget view and adds no
 * overrides.
 */
package com.evteria.live.view;

import com.evteria.live.view.webview.WebViewCallbackBase;

class RoomWebViewClient extends WebViewCallbackBase {
	final RoomWidgetView roomView;

	RoomWebViewClient(RoomWidgetView roomView) {
		this.roomView = roomView;
	}

}

/*
 * Adds nothing to WebViewCallbackBase, so the rank page uses the base callbacks unchanged.
 */
package com.evteria.live.video.view

import com.evteria.live.view.webview.WebViewCallbackBase

class RankWebViewListener : WebViewCallbackBase()

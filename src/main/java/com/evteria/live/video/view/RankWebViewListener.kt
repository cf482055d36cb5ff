package com.evteria.live.video.view

import com.evteria.live.view.webview.WebViewListener

/**
 * Plain WebViewListener subclass with no overrides.
 */
class RankWebViewListener : WebViewListener()

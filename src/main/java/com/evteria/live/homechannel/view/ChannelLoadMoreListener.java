/*
 * Refresh listener that, when the layout fires a refresh, posts a TplRefreshRunnable built with
 * this listener onto the held web view, to run two seconds later.
 */
package com.evteria.live.homechannel.view;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ChannelLoadMoreListener implements OnRefreshListener {

    final LiveShowChannelWebView webView;

    ChannelLoadMoreListener(LiveShowChannelWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        webView.postDelayed(new TplRefreshRunnable(this), 2000L);
    }
}

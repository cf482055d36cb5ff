/*
 * When run, starts the web view's pull-to-refresh by code, reaching the refresh layout through the
 * load-more listener that holds the web view.
 */
package com.evteria.live.homechannel.view;

/**
 * 开始刷新任务
 */
class TplRefreshRunnable implements Runnable {
    final ChannelLoadMoreListener listener;

    TplRefreshRunnable(ChannelLoadMoreListener channelLoadMoreListener) {
        this.listener = channelLoadMoreListener;
    }

    @Override
    public void run() {
        this.listener.webView.refreshLayout.autoRefresh();
    }
}

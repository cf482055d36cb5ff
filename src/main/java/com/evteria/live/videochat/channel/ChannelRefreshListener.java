/*
 * Passes the pull-to-refresh gesture on to the channel view by calling its refresh() on each pull,
 * and keeps no state of its own.
 */
package com.evteria.live.videochat.channel;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ChannelRefreshListener implements OnRefreshListener {
    final ChannelVideoChatView view;

    ChannelRefreshListener(ChannelVideoChatView v) {
        view = v;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        view.refresh();
    }
}

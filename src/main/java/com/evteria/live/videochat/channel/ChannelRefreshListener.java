package com.evteria.live.videochat.channel;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh on the channel view.
 */
class ChannelRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final ChannelVideoChatView view;

    ChannelRefreshListener(ChannelVideoChatView v) {
        view = v;
    }

    @Override
    public void b(@NonNull RefreshLayout refreshLayout) {
        view.refresh();
    }
}

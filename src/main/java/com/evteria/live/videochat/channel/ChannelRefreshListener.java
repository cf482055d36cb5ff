package com.evteria.live.videochat.channel;

import android.support.annotation.NonNull;

/**
 * Pull-to-refresh on the channel view.
 */
class ChannelRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final ChannelVideoChatView view;

    ChannelRefreshListener(ChannelVideoChatView v) {
        view = v;
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.j refreshlayout) {
        view.refresh();
    }
}

package com.evteria.live.videochat.channel;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class RefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final OnLineChatAnchorActivity activity;

    RefreshListener(OnLineChatAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh gesture goes straight to reload; this listener does no paging
        // bookkeeping of its own.
        activity.reload();
    }
}

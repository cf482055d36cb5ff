package com.evteria.live.videochat.channel;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh on the follow-anchor screen reloads from the start.
 */
class FollowAnchorRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final VideoChatFollowAnchorActivity activity;

    FollowAnchorRefreshListener(VideoChatFollowAnchorActivity ac) {
        activity = ac;
    }

    @Override
    public void b(@NonNull RefreshLayout refreshLayout) {
        activity.reload();
    }
}

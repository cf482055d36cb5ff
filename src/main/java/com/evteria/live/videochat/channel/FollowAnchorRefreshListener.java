package com.evteria.live.videochat.channel;

import android.support.annotation.NonNull;

/**
 * Pull-to-refresh on the follow-anchor screen reloads from the start.
 */
class FollowAnchorRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final VideoChatFollowAnchorActivity activity;

    FollowAnchorRefreshListener(VideoChatFollowAnchorActivity ac) {
        activity = ac;
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.j refreshlayout) {
        activity.reload();
    }
}

/*
 * Passes the pull-to-refresh gesture on to the follow-anchor activity by calling its reload() on
 * each pull; beyond that activity reference it holds no state.
 */
package com.evteria.live.videochat.channel;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FollowAnchorRefreshListener implements OnRefreshListener {
    final VideoChatFollowAnchorActivity activity;

    FollowAnchorRefreshListener(VideoChatFollowAnchorActivity ac) {
        activity = ac;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.reload();
    }
}

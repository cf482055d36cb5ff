/*
 * Calls the activity's reload whenever the user pulls to refresh on the SmartRefreshLayout; the
 * layout passed in is not used.
 */
package com.evteria.live.videochat.channel;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RefreshListener implements OnRefreshListener {
    final OnLineChatAnchorActivity activity;

    RefreshListener(OnLineChatAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.reload();
    }
}

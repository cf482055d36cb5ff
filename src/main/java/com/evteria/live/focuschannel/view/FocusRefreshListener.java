/*
 * Pull-to-refresh handler for the focus list. In guest mode it only re-syncs recommendation data
 * and sets needRefresh, leaving the spinner to the RecommendDataSyncedEvent handler; otherwise
 * gotoRefresh reloads the first page.
 */
package com.evteria.live.focuschannel.view;

import android.support.annotation.NonNull;

import com.mi.live.data.milink.PacketSender;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evteria.live.feeds_recommend.RecommendManager;

class FocusRefreshListener implements OnRefreshListener {
    final FocusLiveShowView view;

    FocusRefreshListener(FocusLiveShowView view) {
        this.view = view;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (PacketSender.getInstance().isGuestMode()) {
            RecommendManager.getInstance().syncRecomDataCache();
            view.needRefresh = true;
        } else {
            view.gotoRefresh("mRefreshLayout");
        }
    }
}

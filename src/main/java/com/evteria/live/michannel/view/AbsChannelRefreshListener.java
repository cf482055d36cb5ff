/*
 * Reloads a channel's data when the user pulls to refresh. It asks the channel view's data
 * presenter to load, clears the scroll helper's record of visible items, and logs a common
 * statistics event for the current user and channel. If there is no presenter, nothing happens.
 */
package com.evteria.live.michannel.view;

import com.mi.live.data.account.AccountManager2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evteria.live.statistics.LiveStatistics;

class AbsChannelRefreshListener implements OnRefreshListener {
    final AbsChannelView view;

    AbsChannelRefreshListener(AbsChannelView v) {
        view = v;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (view.dataPresenter != null) {
            // The visible-item record is cleared only after the load is requested, and only when
            // the scroll helper exists.
            view.dataPresenter.loadData();
            if (view.scrollHelper != null) {
                view.scrollHelper.clearVisibleItems();
            }

            LiveStatistics.getInstance().recordCommonLog(601, 1, LiveStatistics.channelCountToJson(AccountManager2.getInstance().getUuidAsLong(), view.channelId, 0));
        }
    }
}
